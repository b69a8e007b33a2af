/*
 * Exposes POST endpoints under /atdBatch that delegate to AtdBatchService and wrap the results in
 * response objects. Because the class sits in the controller package, every call first passes
 * through AttendanceSessionAspect. The read endpoints let service exceptions propagate to
 * WebExceptionHandler. The write endpoints catch them and answer with code 9999. They also decode
 * the service's integer result: 0 means failure, and negative values such as -9999, -8888 and
 * -7777 select specific messages. Any other value leaves the response object as it was
 * constructed.
 */
package com.ai.ipu.attendance.controller;

import com.ai.ipu.attendance.dto.req.atdbatch.AddBatchReq;
import com.ai.ipu.attendance.dto.req.atdbatch.AddRecordInstByObjReq;
import com.ai.ipu.attendance.dto.req.atdbatch.GetAtdBatchDetailReq;
import com.ai.ipu.attendance.dto.req.atdbatch.GetAtdBatchListReq;
import com.ai.ipu.attendance.dto.req.atdbatch.UpdateBatchStatusReq;
import com.ai.ipu.attendance.dto.req.atdtask.GetAtdBatchStatusReq;
import com.ai.ipu.attendance.dto.resp.atdbatch.AddBatchResp;
import com.ai.ipu.attendance.dto.resp.atdbatch.AddRecordInstByObjResp;
import com.ai.ipu.attendance.dto.resp.atdbatch.GetAtdBatchDetailResp;
import com.ai.ipu.attendance.dto.resp.atdbatch.GetAtdBatchListResp;
import com.ai.ipu.attendance.dto.resp.atdbatch.UpdateBatchStatusResp;
import com.ai.ipu.attendance.dto.resp.atdtask.GetAtdBatchStatusResp;
import com.ai.ipu.attendance.dto.vo.AtdBatchVo;
import com.ai.ipu.attendance.service.AtdBatchService;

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

/**
 * 考勤批次管理
 */
@RestController
@Api(tags = "考勤批次管理")
@RequestMapping(value = "/atdBatch")
public class AtdBatchController extends BaseController {
    private static transient Logger log = Logger.getLogger(AtdBatchController.class);

    @Autowired
    private AtdBatchService atdBatchService;

    /**
     * 获取考勤批次列表
     */
    @ApiOperation(value = "获取考勤批次列表", notes = "获取考勤批次列表")
    @RequestMapping(value = "/getAtdBatchList", method = RequestMethod.POST)
    public GetAtdBatchListResp getAtdBatchList(
            @RequestBody @ApiParam(value = "查询请求参数", required = true) GetAtdBatchListReq req) throws Exception {
        GetAtdBatchListResp resp = new GetAtdBatchListResp();// 响应对象
        // The list is set exactly as returned, so a null or empty result still yields a normal
        // response with no error code.
        List<AtdBatchVo> atdBatchVoList = atdBatchService.getAtdBatchList(req);
        resp.setAtdBatchVoList(atdBatchVoList);
        return resp;
    }

    /**
     * 获取批次详情
     */
    @ApiOperation(value = "获取批次详情", notes = "获取批次详情")
    @RequestMapping(value = "/getAtdBatchDetail", method = RequestMethod.POST)
    public GetAtdBatchDetailResp getAtdBatchDetail(
            @RequestBody @ApiParam(value = "查询请求参数", required = true) GetAtdBatchDetailReq req) throws Exception {
        GetAtdBatchDetailResp resp = new GetAtdBatchDetailResp();// 响应对象
        AtdBatchVo atdBatchVoDetail = atdBatchService.getAtdBatchDetail(req);
        // A null detail from the service is reported as a 9999 failure rather than as an empty
        // body.
        if (atdBatchVoDetail != null) {
            resp.setAtdBatchVoDetail(atdBatchVoDetail);
        } else {
            resp.setRespCode("9999");
            resp.setRespMsg("操作失败");
        }
        return resp;
    }

    /**
     * 增加考勤批次接口
     */
    @ApiOperation(value = "增加考勤批次接口", notes = "添加考勤批次信息，保存后生成考勤任务和考勤任务实例数据")
    @RequestMapping(value = "/addRecordBatch", method = RequestMethod.POST)
    public AddBatchResp addRecordBatch(
            @RequestBody @ApiParam(value = "考勤任务信息", required = true) AddBatchReq req) {
        AddBatchResp resp = new AddBatchResp();// 响应对象
        try {
            // Result meanings: 0 means nothing was inserted, -9999 means a batch already covers
            // the period, and -7777 means the start date is before today. Any other value, for
            // example 1, falls through every branch and counts as success.
            int insertRow = atdBatchService.addRecordBatch(req);
            if (insertRow == 0) {
                resp.setRespCode("9999");
                resp.setRespMsg("操作失败");
            } else if (insertRow == -9999) {
                resp.setRespCode("9999");
                resp.setRespMsg("该时间段已有考勤批次生成！");
            } else if (insertRow == -7777) {
                resp.setRespCode("9999");
                resp.setRespMsg("批次起始日期不可早于当前日期！");
            }
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            resp.setRespCode("9999");
            resp.setRespMsg("操作失败");
        }
        
        return resp;
    }

    /**
     * 获取批次完成情况接口
     */
    @ApiOperation(value = "获取批次完成情况接口", notes = "前端传日期参数，获取下个周期是否生成了考勤批次和考勤任务")
    @RequestMapping(value = "/getAtdBatchStatus", method = RequestMethod.POST)
    public GetAtdBatchStatusResp getAtdBatchStatus(
            @RequestBody @ApiParam(value = "查询请求参数", required = true) GetAtdBatchStatusReq req) throws Exception {
        GetAtdBatchStatusResp resp = new GetAtdBatchStatusResp();// 响应对象
        // The reminder text itself is the payload, so null or empty text is treated as a failure.
        String remindMsg = atdBatchService.remindBatch(req);
        if (remindMsg != null && !remindMsg.isEmpty()) {
            resp.setBatchStatus(remindMsg);
        } else {
            resp.setRespCode("9999");
            resp.setRespMsg("操作失败");
        }
        return resp;
    }
    
    /**
     * 中止批次接口
     * 
     * @param req
     *            修改信息
     * @return 中止批次结果
     */
    @ResponseBody
    @ApiOperation(value = "中止考勤批次")
    @RequestMapping(value = "/updateBatchStatus", method = RequestMethod.POST)
    public UpdateBatchStatusResp updateBatchStatus(
            @RequestBody @ApiParam(value = "修改信息", required = true) UpdateBatchStatusReq req) {
        UpdateBatchStatusResp resp = new UpdateBatchStatusResp();// 响应对象
        try {
            // 0 means no row was updated, and -8888 means the batch is already complete and cannot
            // be stopped. Both become 9999.
            int updateRow = atdBatchService.updateBatchStatus(req);
            if (updateRow == 0) {
                resp.setRespCode("9999");
                resp.setRespMsg("操作失败");
            } else if (updateRow == -8888) {
                resp.setRespCode("9999");
                resp.setRespMsg("该批次已完成,无法中止!");
            }
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            resp.setRespCode("9999");
            resp.setRespMsg("操作失败");
        }
        return resp;
    }
    
    /**
     * 新进入的用户自动生成相关批次的实例
     * 
     * @param req
     *            修改信息
     * @return 生成实例结果
     */
    @ResponseBody
    @ApiOperation(value = "新进入的用户自动生成相关批次的实例")
    @RequestMapping(value = "/addRecordInstByObj", method = RequestMethod.POST)
    public AddRecordInstByObjResp addRecordInstByObj(
            @RequestBody @ApiParam(value = "修改信息", required = true) AddRecordInstByObjReq req) {
        AddRecordInstByObjResp resp = new AddRecordInstByObjResp();// 响应对象
        try {
            // 0 is a 9999 failure. -9999 (the user is not new) and -8888 (the team has no batch)
            // only set a message and leave the response code as constructed.
            int insertRow = atdBatchService.addRecordInstByObj(req);
            if (insertRow == 0) {
                resp.setRespCode("9999");
                resp.setRespMsg("操作失败");
            } else if (insertRow == -9999) {
                resp.setRespMsg("该用户不是新用户");
            } else if (insertRow == -8888) {
                resp.setRespMsg("相关团队无考勤批次");
            }
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            resp.setRespCode("9999");
            resp.setRespMsg("操作失败");
        }
        return resp;
    }
    
    
}
