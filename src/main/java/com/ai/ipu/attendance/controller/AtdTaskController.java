/*
 * Serves POST endpoints under /atdTask that add attendance tasks and fetch task lists and task
 * details through AtdTaskService; each call first passes through AttendanceSessionAspect. addTask
 * catches every exception and maps it, like a zero insert count, to code 9999. The two read
 * endpoints let exceptions propagate to WebExceptionHandler, which answers with 9999 and a generic
 * message.
 */
package com.ai.ipu.attendance.controller;

import com.ai.ipu.attendance.dto.req.atdtask.AddTaskReq;
import com.ai.ipu.attendance.dto.req.atdtask.GetAtdTaskDetailReq;
import com.ai.ipu.attendance.dto.req.atdtask.GetAtdTaskListReq;
import com.ai.ipu.attendance.dto.resp.atdtask.AddTaskResp;
import com.ai.ipu.attendance.dto.resp.atdtask.GetAtdTaskDetailResp;
import com.ai.ipu.attendance.dto.resp.atdtask.GetAtdTaskListResp;
import com.ai.ipu.attendance.dto.vo.AtdTaskVo;
import com.ai.ipu.attendance.service.AtdTaskService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 
 * 考勤任务管理
 *
 */
@Api(tags = "用户任务接口")
@RestController
@RequestMapping(value = "/atdTask")
public class AtdTaskController extends BaseController {
    private static transient Logger log = Logger.getLogger(AtdTaskController.class);

    @Autowired
    private AtdTaskService atdTaskService;

    /**
     * 增加考勤任务接口
     */
    @ApiOperation(value = "增加考勤任务接口", notes = "添加考勤任务信息，保存后生成考勤任务")
    @RequestMapping(value = "/addTask", method = RequestMethod.POST)
    public AddTaskResp addTask(
            @RequestBody @ApiParam(value = "考勤任务信息", required = true) AddTaskReq req) {
        AddTaskResp resp = new AddTaskResp();// 响应对象
        try {
            // Only zero counts as failure here. No negative result codes are checked, unlike the
            // batch endpoints, so any non-zero value is reported as success.
            int insertRow = atdTaskService.addTask(req);
            if (insertRow == 0) {
                resp.setRespCode("9999");
                resp.setRespMsg("操作失败");
            }
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            resp.setRespCode("9999");
            resp.setRespMsg("操作失败");
        }
        return resp;
    }

    /**
     * 获取考勤任务列表接口
     */
    @ApiOperation(value = "获取考勤任务列表接口", notes = "获取考勤任务列表")
    @RequestMapping(value = "/getAtdTaskList", method = RequestMethod.POST)
    public GetAtdTaskListResp getAtdTaskList(
            @RequestBody @ApiParam(value = "考勤任务信息", required = true) GetAtdTaskListReq req)
            throws Exception {
        GetAtdTaskListResp resp = new GetAtdTaskListResp();// 响应对象
        // The list is set exactly as returned, so a null or empty result gives a normal response
        // with no error code.
        List<AtdTaskVo> atdTaskVoList = atdTaskService.getAtdTaskList(req);
        resp.setAtdTaskVoList(atdTaskVoList);
        return resp;
    }

    /**
     * 获取考勤任务详情接口
     */
    @ApiOperation(value = "获取考勤任务详情接口", notes = "获取考勤任务详情")
    @RequestMapping(value = "/getAtdTaskDetail", method = RequestMethod.POST)
    public GetAtdTaskDetailResp getAtdTaskDetail(
            @RequestBody @ApiParam(value = "考勤任务信息", required = true) GetAtdTaskDetailReq req)
            throws Exception {
        GetAtdTaskDetailResp resp = new GetAtdTaskDetailResp();// 响应对象
        AtdTaskVo atdTaskVo = atdTaskService.getAtdTaskDetail(req);
        // A null task from the service is reported as a 9999 failure instead of an empty detail.
        if (atdTaskVo!=null) {
            resp.setAtdTaskVoDetail(atdTaskVo);
        } else {
            resp.setRespCode("9999");
            resp.setRespMsg("操作失败");
        }
        return resp;
    }
    
    

}
