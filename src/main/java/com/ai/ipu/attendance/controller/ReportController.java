/*
 * Serves team report lookups and the current server time under /report. Each reply carries a
 * response code: 0000 on success, or 9999 with a failure message when the report service returns
 * null. Report data is built entirely by ReportService, and this controller adds only the code.
 */
package com.ai.ipu.attendance.controller;

import com.ai.ipu.attendance.dto.BaseReq;
import com.ai.ipu.attendance.dto.resp.useratd.GetServerTimeResp;
import com.ai.ipu.attendance.dto.resp.useratd.ReportInfoResp;
import com.ai.ipu.attendance.service.ReportService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 报表相关接口类
 */
@Api(tags="报表统计接口")
@RestController
@RequestMapping("/report")
public class ReportController {

    @Autowired
    private ReportService reportService;

    @ApiOperation(value = "报表查询接口",notes = "查询某个团队今日，本周，本月的考勤记录")
    @RequestMapping(value = "/getReportInfo", method = RequestMethod.POST)
    public ReportInfoResp getReportInfo(@RequestBody BaseReq req) {
        ReportInfoResp reportInfo = reportService.queryReportInfo(req);
        // A null from queryReportInfo is the only failure this method checks for. A non-null
        // result is returned as the service built it, with just the code set.
        if(reportInfo != null){
            reportInfo.setRespCode("0000");
        }else {
            // A fresh response is built here because there is no service object to attach the
            // failure code and message to.
            reportInfo = new ReportInfoResp();
            reportInfo.setRespCode("9999");
            reportInfo.setRespMsg("操作失败");

        }

        return reportInfo;
    }


    @ApiOperation(value = "获取服务器时间接口",notes = "获取服务器当前时间")
    @RequestMapping(value = "/geiTime", method = RequestMethod.POST)
    public GetServerTimeResp getTime() {
        GetServerTimeResp getServerTimeResp=new GetServerTimeResp();
        // A new SimpleDateFormat is made on each call because instances are not thread-safe. The
        // pattern gives a 24-hour clock in the JVM's default time zone.
        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date=new Date();
        getServerTimeResp.setRespCode("0000");
        getServerTimeResp.setTime(format.format(date));
        return getServerTimeResp;
    }
}
