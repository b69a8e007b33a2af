/*
 * Takes a multipart file posted as form field "file" to /uploadFile and hands it to UploadService.
 * On success the reply's message field holds the URL the service returned, not a text message.
 */
package com.ai.ipu.attendance.controller;

import com.ai.ipu.attendance.dto.BaseResp;
import com.ai.ipu.attendance.service.UploadService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * 文件上传相关接口类
 */
@Api(tags="文件上传接口")
@RestController
public class UploadController  {

    @Autowired
    private UploadService uploadService;

    @ApiOperation(value = "文件上传接口",notes = "文件上传")
    @RequestMapping(value = "/uploadFile",method = RequestMethod.POST)
    public BaseResp updateFile(@RequestParam("file") MultipartFile file) {
        // Both the code and the message set here are overwritten on either branch below.
        BaseResp resp = new BaseResp("0000","");
        String newFileUrl = uploadService.uploadFile(file);
        // A null or empty string counts as failure and gives 9999. Any other string is passed back
        // unchanged.
        if(newFileUrl != null&&!newFileUrl.equals("")){
            resp.setRespCode("0000");
            resp.setRespMsg(newFileUrl);
        }else {
            resp.setRespCode("9999");
            resp.setRespMsg("操作失败");
        }
        return resp;
    }


}
