/*
 * Exposes POST endpoints under /pub that answer work-day questions for a user. It extends
 * BaseController, so an exception thrown here, such as one from the service call in checkWorkDay,
 * reaches that handler and comes back as a BaseResp error reply rather than a failed request.
 */
package com.ai.ipu.attendance.controller;

import com.ai.ipu.attendance.dto.req.pub.CheckWorkdayReq;
import com.ai.ipu.attendance.dto.req.pub.GetWorkDayListReq;
import com.ai.ipu.attendance.dto.resp.pub.CheckWorkDayResp;
import com.ai.ipu.attendance.dto.resp.pub.GetWorkDayListResp;
import com.ai.ipu.attendance.service.AtdBatchService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 公共功能控制类
 */
@Api(tags="公共功能相关接口")
@RestController
@RequestMapping("/pub")
public class PubController extends BaseController {
    /**
     * Injected by Spring, and used only by checkWorkDay.
     */
    @Autowired
    private AtdBatchService atdBatchService;

    /**
     * 获取某时间段的出勤日期列表（当前返回空响应）
     */
    @ApiOperation(value = "获取某时间段的出勤日期列表接口",notes="根据日期周期获取用户某一段时间内的出勤天数明细")
    @RequestMapping(value = "getWorkDayList", method = RequestMethod.POST)
    public GetWorkDayListResp getWorkDayList(@RequestBody @ApiParam(value = "查询请求参数", required = false) GetWorkDayListReq req) {
        // The request body is bound but never read, and the response is returned with none of its
        // fields set.
        GetWorkDayListResp resp = new GetWorkDayListResp();
        return resp;
    }

    /**
     * 获取用户某一天是否是出勤日
     */
    @ApiOperation(value = "获取某人某天是否是工作日接口",notes = "根据日期获取用户某一天是否为出勤日")
    @RequestMapping(value = "checkWorkDay", method = RequestMethod.POST)
    public CheckWorkDayResp checkWorkDay(@RequestBody @ApiParam(value = "查询请求参数", required = true) CheckWorkdayReq req) throws Exception {
        CheckWorkDayResp resp = new CheckWorkDayResp();
        // The request is passed unchanged to AtdBatchService.checkWorkDay, and its result alone
        // sets the date type. Any exception from that call propagates to BaseController's handler.
        resp.setDateType(atdBatchService.checkWorkDay(req));
        return resp;
    }

}
