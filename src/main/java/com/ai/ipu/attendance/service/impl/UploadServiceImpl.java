/*
 * Stores an uploaded multipart file under the configured upload directory with a
 * millisecond-timestamp name, and returns a URL built from the configured visit prefix. Failures
 * are logged and yield null.
 */
package com.ai.ipu.attendance.service.impl;

import com.ai.ipu.attendance.service.UploadService;
import com.ai.ipu.attendance.util.PluginFileUpload;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

/**
 * 功能：文件上传服务接口实现类 <br>
 */
@Service
public class UploadServiceImpl implements UploadService {
    public static final Logger log = Logger.getLogger(UploadServiceImpl.class);
    /**
     * Both values are injected from the configuration keys upload.url and visit.url. uploadUrl is
     * treated as a directory, and a slash and the file name are appended to it.
     */
    @Value(value = "${upload.url}")
    private String uploadUrl;
    @Value(value = "${visit.url}")
    private String visitUrl;

    /**
     * 名称:uploadFile <br>
     * 描述：文件上传接口 <br>
     *
     * @param file 上传的文件
     * @return 文件访问地址，上传失败时返回null <br>
     */
    @Override
    public String uploadFile(MultipartFile file) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        String now = format.format(new Date());
        // The stored name is the 17-digit timestamp followed by ".txt", whatever the uploaded
        // file's type.
        String addName = now + ".txt";// 以时间戳命名的文件名
        String userDir = uploadUrl + "/" + addName;
        log.debug("********************************** uploadUrl=" + userDir + "***********************");
        try {
            PluginFileUpload uploader = new PluginFileUpload();
            uploader.uploadFile(file, userDir);
            // 文件访问路径：访问地址+文件名称+原文件名
            String url = visitUrl + addName + file.getOriginalFilename();
            return url;
        } catch (Exception e) {
            // Any upload failure, including one thrown by PluginFileUpload, is logged and falls
            // through to return null.
            log.error(e.getMessage(), e);
        }
        return null;
    }
}
