/*
 * Handles POST endpoints under /atdlocation for listing, viewing, creating and updating attendance
 * locations through AtdLocationService. As with every controller-package method, calls first pass
 * through AttendanceSessionAspect. The query endpoints return the service result directly and let
 * exceptions reach WebExceptionHandler. Create and update catch every exception and report code
 * 9999, which is the same code they return when the service reports zero affected rows.
 */
package com.ai.ipu.attendance.controller;

import com.ai.ipu.attendance.dto.req.location.AddAtdLocationReq;
import com.ai.ipu.attendance.dto.req.location.GetLocationDetailReq;
import com.ai.ipu.attendance.dto.req.location.GetLocationListReq;
import com.ai.ipu.attendance.dto.req.location.UpdateAtdLocationReq;
import com.ai.ipu.attendance.dto.resp.location.AddAtdLocationResp;
import com.ai.ipu.attendance.dto.resp.location.GetLocationDetailResp;
import com.ai.ipu.attendance.dto.resp.location.GetLocationListResp;
import com.ai.ipu.attendance.dto.resp.location.UpdateAtdLocationResp;
import com.ai.ipu.attendance.dto.vo.AtdLocationVo;
import com.ai.ipu.attendance.service.AtdLocationService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(tags = "考勤点管理")
@RequestMapping(value = "/atdlocation")
public class AtdLocationController extends BaseController {

    private static transient Logger log = Logger.getLogger(AtdLocationController.class);
    
    @Autowired
    private AtdLocationService atdLocationService;
    
    /**
     * 查询考勤点列表
     */
    @ApiOperation("查询考勤点列表")
    @RequestMapping(value = "/getLocationList",method = RequestMethod.POST)
    public GetLocationListResp queryLocationList(@RequestBody @ApiParam(value = "查询请求参数", required = true) GetLocationListReq req) throws Exception{
        GetLocationListResp resp = new GetLocationListResp();   //响应对象
        // The list is passed through as returned, so a null or empty result produces a normal
        // response with no error code.
        List<AtdLocationVo> locationList = atdLocationService.getLocationList(req);
        resp.setLocationList(locationList);
        return resp;
    }
    
    /**
     * 查询考勤点详情
     */
    @ApiOperation("查询考勤点详情")
    @RequestMapping(value="/getLocationDetail",method=RequestMethod.POST)
    public GetLocationDetailResp getLocationDetail(@RequestBody @ApiParam(value = "查询请求参数", required = true) GetLocationDetailReq req) throws Exception{
        GetLocationDetailResp resp = new GetLocationDetailResp();
        AtdLocationVo locationDetail = atdLocationService.getLocationDetail(req);
        // A missing detail is reported as 9999 rather than as an empty body.
        if (locationDetail!=null) {
            resp.setLocationDetail(locationDetail);
        } else {
            resp.setRespCode("9999");
            resp.setRespMsg("操作失败");
        }
        return resp;
    }
    
    /**
     *  新增考勤点
     */
    @ResponseBody
    @ApiOperation("新增考勤点详情")
    @RequestMapping(value = "/addAtdLocation",method = RequestMethod.POST)
    public AddAtdLocationResp addAtdLocation(@RequestBody @ApiParam(value = "新增信息",required = true) AddAtdLocationReq req) {
        AddAtdLocationResp resp = new AddAtdLocationResp();
        try {
            // Only a zero row count is a failure; any non-zero value, including a negative one, is
            // treated as success.
            int insertRow = atdLocationService.addAtdLocation(req);
            if (insertRow==0) {
                resp.setRespCode("9999");
                resp.setRespMsg("操作失败");
            }
        } catch(Exception e) {
            log.error(e.getMessage(),e);
            resp.setRespCode("9999");
            resp.setRespMsg("操作失败");
        }
        
        return resp;
    }
    
    /**
     * 修改考勤点
     */
    @ResponseBody
    @ApiOperation("修改考勤点详情")
    @RequestMapping(value="/updateAtdLocation",method=RequestMethod.POST)
    public UpdateAtdLocationResp updateAtdLocation(@RequestBody @ApiParam(value="修改信息",required=true) UpdateAtdLocationReq req){
        UpdateAtdLocationResp resp =new UpdateAtdLocationResp();
        try{
            // As with inserts, only zero marks failure, so a non-zero count of any sign counts as
            // a successful update.
            int updateRow =atdLocationService.updateAtdLocation(req);
            if(updateRow == 0){
                resp.setRespCode("9999");
                resp.setRespMsg("操作失败");
            }
        }catch(Exception e){
            log.error(e.getMessage(),e);
            resp.setRespCode("9999");
            resp.setRespMsg("操作失败");
        }
        return resp;
    }
}
