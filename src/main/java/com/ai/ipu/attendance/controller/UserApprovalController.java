/*
 * Exposes attendance-approval endpoints under /userapro for four record kinds: leave, re-punch,
 * field punch and errand. Every handler is bound to POST, takes a JSON body and hands it to the
 * single injected UserApprovalService. Each kind has the same four shapes: a list query, a detail
 * query, a single status update and a batch status update. Query handlers let exceptions escape to
 * Spring and flag only a null detail with code 9999. Update handlers catch every exception, log it
 * and answer 9999, so the two families fail in different ways. Apart from the service reference,
 * the controller shares no state between requests.
 */
package com.ai.ipu.attendance.controller;

import com.ai.ipu.attendance.dto.req.useratd.GetErrandDetailReq;
import com.ai.ipu.attendance.dto.req.useratd.GetErrandListReq;
import com.ai.ipu.attendance.dto.req.useratd.GetFieldPunchListReq;
import com.ai.ipu.attendance.dto.req.useratd.GetFieldPunchRecordDetailReq;
import com.ai.ipu.attendance.dto.req.useratd.GetLeaveListReq;
import com.ai.ipu.attendance.dto.req.useratd.GetLeaveRecordDetailReq;
import com.ai.ipu.attendance.dto.req.useratd.GetRePunchListReq;
import com.ai.ipu.attendance.dto.req.useratd.GetRePunchRecordDetailReq;
import com.ai.ipu.attendance.dto.req.useratd.UpdateAdminStatusForListReq;
import com.ai.ipu.attendance.dto.req.useratd.UpdateAdminStatusReq;
import com.ai.ipu.attendance.dto.req.useratd.UpdateErrandStatusForListReq;
import com.ai.ipu.attendance.dto.req.useratd.UpdateErrandStatusReq;
import com.ai.ipu.attendance.dto.req.useratd.UpdateFieldPunchStatusForListReq;
import com.ai.ipu.attendance.dto.req.useratd.UpdateFieldPunchStatusReq;
import com.ai.ipu.attendance.dto.req.useratd.UpdateRePunchStatusReq;
import com.ai.ipu.attendance.dto.req.useratd.UpdateRepunchStatusForListReq;
import com.ai.ipu.attendance.dto.resp.useratd.GetErrandDetailResp;
import com.ai.ipu.attendance.dto.resp.useratd.GetErrandListResp;
import com.ai.ipu.attendance.dto.resp.useratd.GetFieldPunchListResp;
import com.ai.ipu.attendance.dto.resp.useratd.GetFieldPunchRecordDetailResp;
import com.ai.ipu.attendance.dto.resp.useratd.GetLeaveListResp;
import com.ai.ipu.attendance.dto.resp.useratd.GetLeaveRecordDetailResp;
import com.ai.ipu.attendance.dto.resp.useratd.GetRePunchListResp;
import com.ai.ipu.attendance.dto.resp.useratd.GetRePunchRecordDetailResp;
import com.ai.ipu.attendance.dto.resp.useratd.UpdateAdminStatusForListResp;
import com.ai.ipu.attendance.dto.resp.useratd.UpdateAdminStatusResp;
import com.ai.ipu.attendance.dto.resp.useratd.UpdateErrandStatusForListResp;
import com.ai.ipu.attendance.dto.resp.useratd.UpdateErrandStatusResp;
import com.ai.ipu.attendance.dto.resp.useratd.UpdateFieldPunchStatusForListResp;
import com.ai.ipu.attendance.dto.resp.useratd.UpdateFieldPunchStatusResp;
import com.ai.ipu.attendance.dto.resp.useratd.UpdateRePunchStatusResp;
import com.ai.ipu.attendance.dto.resp.useratd.UpdateRepunchStatusForListResp;
import com.ai.ipu.attendance.dto.vo.useratd.ErrandRecordVo;
import com.ai.ipu.attendance.dto.vo.useratd.FieldPunchRecordVo;
import com.ai.ipu.attendance.dto.vo.useratd.RePunchRecordVo;
import com.ai.ipu.attendance.dto.vo.useratd.UserLeaveRecordVo;
import com.ai.ipu.attendance.service.UserApprovalService;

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
 * 功能简述: 审核基础接口
 */
@Api(tags = "审核接口")
@RestController
@RequestMapping("/userapro")
public class UserApprovalController extends BaseController {
	
	/** 构造log */
	private static transient Logger log = Logger.getLogger(UserApprovalController.class);
	
	/**
	 * Injected by Spring field injection. Every handler reads it and none replaces it, so the
	 * controller keeps no state of its own per request.
	 */
	@Autowired
	private UserApprovalService userApprovalService;

    
    /**
     * 功能简述: 获取请假列表<br> 功能详述：获取请假列表
     * 
     * 
     * @param req
     * @return
     * @throws Exception
     */
	@ApiOperation(value = "获取请假列表", notes = "获取请假列表")
    @RequestMapping(value = "/getLeaveList", method = RequestMethod.POST)
    public GetLeaveListResp getLeaveList(@RequestBody @ApiParam(value = "查询请求参数", required = true) GetLeaveListReq req) throws Exception {
        // The response starts with whatever defaults its type sets on construction. This handler
        // never writes a response code, so a successful call returns those defaults untouched.
        GetLeaveListResp resp = new GetLeaveListResp();
        // Exceptions from the service are not caught here. They leave through the throws clause,
        // and Spring's exception handling decides what the client receives. The update handlers
        // below behave differently.
        List<UserLeaveRecordVo> userLeaveListVoRecord = userApprovalService.getLeaveList(req);
        // The list is stored as returned. An empty list is an ordinary answer, not a failure. A
        // null from the service would reach the client as a null field rather than an error code.
        resp.setUserLeaveListVoRecord(userLeaveListVoRecord);

        // The response object is returned on every non-throwing path, with no check on the list's
        // size or content.
        return resp;
    }
    
    /**
     * 功能简述: 获取请假详情<br> 功能详述：获取请假详情
     * 
     * 
     * @param req
     * @return
     * @throws Exception
     */
	@ApiOperation(value = "获取请假详情", notes = "获取用户某一次请假记录的详情")
    @RequestMapping(value = "/getLeaveDetail", method = RequestMethod.POST)
    public GetLeaveRecordDetailResp getLeaveDetail(@RequestBody @ApiParam(value = "查询请求参数", required = true) GetLeaveRecordDetailReq req)
            throws Exception {
        GetLeaveRecordDetailResp resp = new GetLeaveRecordDetailResp();
        // Exceptions propagate as in the list handler. Only a null result is turned into an error
        // code below.
        UserLeaveRecordVo userLeaveDetailVo = userApprovalService.getLeaveDetail(req);

        // Null is the only failure signal checked. A found record fills the body. A missing one
        // leaves the record field unset and sets 9999 with the generic failure message, so clients
        // must read the code rather than assume the record is present.
        if (userLeaveDetailVo != null) {
            resp.setUserLeaveRecordVo(userLeaveDetailVo);
        } else {
            resp.setRespCode("9999");
            resp.setRespMsg("操作失败");
        }

        return resp;
    }
    
    
    /**
     * 功能简述: 修改审核状态【】<br> 功能详述：修改审核状态【】
     * 
     * 
     * @param req
     * @return
     */
    @ResponseBody
    @ApiOperation("修改请假审核状态")
    @RequestMapping(value = "/updateAdminStatus", method = RequestMethod.POST)
    public UpdateAdminStatusResp updateAdminStatus(@RequestBody @ApiParam(value = "修改信息", required = true) UpdateAdminStatusReq req) {
    	// Created outside the try so that the catch block can mark and return this same object
    	// instead of building a new one.
    	UpdateAdminStatusResp resp = new UpdateAdminStatusResp();
        try {
            // The row count comes from the service. Only exactly zero is treated as failure, so
            // any other value, including a negative one, leaves the response as constructed.
            int updateRow = userApprovalService.updateAdminStatus(req);
            if (updateRow==0) {
                resp.setRespCode("9999");
                resp.setRespMsg("操作失败");
            }
        } catch (Exception e) {
            // Every exception is logged with its stack trace and then swallowed. The client gets
            // the same 9999 code and message as for a zero count, so the two cases can be told
            // apart only from the log.
            log.error(e.getMessage(), e);
            resp.setRespCode("9999");
            resp.setRespMsg("操作失败");
        }
        // Reached on every path, so this handler never throws to Spring. Its outcome is carried
        // entirely by the response code.
        return resp;
    }
    
    
    /**
     * 功能简述: 修改请假批量审核状态【】<br> 功能详述：修改请假审核状态【】
     * 
     * 
     * @param req
     * @return
     */
    @ResponseBody
    @ApiOperation("修改请假批量审核状态")
    @RequestMapping(value = "/updateAdminStatusForList", method = RequestMethod.POST)
    public UpdateAdminStatusForListResp updateAdminStatusForList(@RequestBody @ApiParam(value = "修改信息", required = true) UpdateAdminStatusForListReq req) {
    	// Same shape as the single update. The whole batch request goes to the service in one
    	// call, and one count comes back for the batch.
    	UpdateAdminStatusForListResp resp = new UpdateAdminStatusForListResp();
        try {
            // For the batch variant only zero counts as failure; the service answers zero when any
            // requested record was not updated.
            int updateRow = userApprovalService.updateAdminStatusForList(req);
            // The handler cannot compare the count with the number of records the request named.
            // It checks only for zero, so any non-zero count is answered as success however many
            // records were asked for.
            if (updateRow==0) {
                resp.setRespCode("9999");
                resp.setRespMsg("操作失败");
            }
        } catch (Exception e) {
            // Logged and swallowed as in the single update. If the service throws partway through
            // a batch, the client sees only the generic failure, and this handler does nothing to
            // undo rows already changed.
            log.error(e.getMessage(), e);
            resp.setRespCode("9999");
            resp.setRespMsg("操作失败");
        }
        return resp;
    }
    
	/**
	 * Re-punch list query, following the leave list pattern. Exceptions propagate, and the service
	 * list, empty or not, is set on the response unchanged.
	 */
	@ApiOperation(value = "获取补打卡列表", notes = "获取补打卡列表")
    @RequestMapping(value = "/getRePunchList", method = RequestMethod.POST)
    public GetRePunchListResp getRePunchList(@RequestBody @ApiParam(value = "查询请求参数", required = true) GetRePunchListReq req) throws Exception {
        GetRePunchListResp resp = new GetRePunchListResp();

        List<RePunchRecordVo> RePunchRecord = userApprovalService.getRePunchList(req);
        resp.setRePunchRecordVo(RePunchRecord);
        return resp;
    }
    
    /**
     * 功能简述: 获取补打卡详情<br> 功能详述：获取补打卡详情
     * 
     * 
     * @param req
     * @return
     * @throws Exception
     */
	@ApiOperation(value = "获取补打卡详情", notes = "获取用户某一次补打卡记录的详情")
    @RequestMapping(value = "/getRePunchDetail", method = RequestMethod.POST)
    public GetRePunchRecordDetailResp getRePunchDetail(@RequestBody @ApiParam(value = "查询请求参数", required = true) GetRePunchRecordDetailReq req)
            throws Exception {
    	GetRePunchRecordDetailResp resp = new GetRePunchRecordDetailResp();
        // Mirrors the leave detail. A null record becomes code 9999 with the generic message,
        // while a thrown exception escapes uncaught.
        RePunchRecordVo userRePunchDetailVo = userApprovalService.getRePunchDetail(req);

        if (userRePunchDetailVo != null) {
            resp.setRePunchRecordVo(userRePunchDetailVo);
        } else {
            resp.setRespCode("9999");
            resp.setRespMsg("操作失败");
        }

        return resp;
    }
    
    /**
     * 功能简述: 修改补打卡审核状态【】<br> 功能详述：修改补打卡审核状态【】
     * 
     * 
     * @param req
     * @return
     */
    @ResponseBody
    @ApiOperation("修改补打卡审核状态")
    @RequestMapping(value = "/updateRePunchStatus", method = RequestMethod.POST)
    public UpdateRePunchStatusResp updateRePunchStatus(@RequestBody @ApiParam(value = "修改信息", required = true) UpdateRePunchStatusReq req) {
    	// Single re-punch update with the same rules as the leave update. Zero rows or any
    	// exception gives 9999 and the generic message, and the method itself never throws.
    	UpdateRePunchStatusResp resp = new UpdateRePunchStatusResp();
        try {
            int updateRow = userApprovalService.updateRePunchStatus(req);
            if (updateRow==0) {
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
     * 功能简述: 修改补打卡批量审核状态【】<br> 功能详述：修改补打卡审核状态【】
     * 
     * 
     * @param req
     * @return
     */
    @ResponseBody
    @ApiOperation("修改补打卡批量审核状态")
    @RequestMapping(value = "/updateRePunchStatusForList", method = RequestMethod.POST)
    public UpdateRepunchStatusForListResp updateRePunchStatusForList(@RequestBody @ApiParam(value = "修改信息", required = true) UpdateRepunchStatusForListReq req) {
    	UpdateRepunchStatusForListResp resp = new UpdateRepunchStatusForListResp();
        try {
            // Only a count of zero is treated as failure; the service answers zero when any
            // requested record was not updated.
            int updateRow = userApprovalService.updateRePunchStatusForList(req);
            // Same batch check as the leave batch. Only a count of zero fails, so the response
            // tells the client nothing about how many of its records changed.
            if (updateRow==0) {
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
	 * Field-punch list query. The service list passes through unchanged and exceptions are not
	 * caught.
	 */
	@ApiOperation(value = "获取外勤打卡列表", notes = "获取外勤打卡列表")
    @RequestMapping(value = "/getFieldPunchList", method = RequestMethod.POST)
    public GetFieldPunchListResp getFieldPunchList(@RequestBody @ApiParam(value = "查询请求参数", required = true) GetFieldPunchListReq req) throws Exception {
		GetFieldPunchListResp resp = new GetFieldPunchListResp();

        List<FieldPunchRecordVo> fieldPunchRecord= userApprovalService.getFieldPunchList(req);
        resp.setFieldPunchRecordVo(fieldPunchRecord);
        return resp;
    }
    
	/**
	 * 功能简述: 获取外勤打卡详情<br>
	 *           功能详述：获取外勤打卡详情
	 * 
	 * 
	 * @param req
	 * @return
	 * @throws Exception
	 */
	@ApiOperation(value = "获取外勤打卡详情", notes = "获取用户某一次外勤打卡记录的详情")
	@RequestMapping(value = "/getFieldPunchDetail", method = RequestMethod.POST)
	public GetFieldPunchRecordDetailResp getFieldPunchDetail(@RequestBody @ApiParam(value = "查询请求参数", required = true) GetFieldPunchRecordDetailReq req) throws Exception {
		GetFieldPunchRecordDetailResp resp = new GetFieldPunchRecordDetailResp();
		// A null field-punch record is the only failure handled here. In that case the record
		// field stays unset and the response carries 9999.
		FieldPunchRecordVo fieldPunchRecordVo = userApprovalService.getFieldPunchDetail(req);

		if (fieldPunchRecordVo != null) {
			resp.setFieldPunchRecordVo(fieldPunchRecordVo);
		} else {
			resp.setRespCode("9999");
			resp.setRespMsg("操作失败");
		}

		return resp;
	}
    
	/**
	 * 功能简述: 修改外勤打卡审核状态【】<br> 功能详述：修改外勤打卡审核状态【】
	 * 
	 * 
	 * @param req
	 * @return
	 */
	@ResponseBody
	@ApiOperation("修改外勤打卡审核状态")
	@RequestMapping(value = "/updateFieldPunchStatus", method = RequestMethod.POST)
	public UpdateFieldPunchStatusResp updateFieldPunchStatus(@RequestBody @ApiParam(value = "修改信息", required = true) UpdateFieldPunchStatusReq req) {
		UpdateFieldPunchStatusResp resp = new UpdateFieldPunchStatusResp();
		try {
			// Zero rows and a caught exception produce an identical response. Separating "nothing
			// matched" from "error" would need changes both in this check and in the catch below.
			int updateRow = userApprovalService.updateFieldPunchStatus(req);
			if (updateRow == 0) {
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
     * 功能简述: 修改外勤打卡批量审核状态【】<br> 功能详述：修改外勤打卡审核状态【】
     * 
     * 
     * @param req
     * @return
     */
    @ResponseBody
    @ApiOperation("修改补打卡批量审核状态")
    @RequestMapping(value = "/updateFieldPunchStatusForList", method = RequestMethod.POST)
    public UpdateFieldPunchStatusForListResp updateFieldPunchStatusForList(@RequestBody @ApiParam(value = "修改信息", required = true) UpdateFieldPunchStatusForListReq req) {
    	// Batch field-punch update. It follows the same try, zero-check and catch sequence as the
    	// other batch handlers, and its behaviour matches theirs.
    	UpdateFieldPunchStatusForListResp resp = new UpdateFieldPunchStatusForListResp();
        try {
            // Batch rule: any positive count is success; the service answers zero when any
            // requested record was not updated.
            int updateRow = userApprovalService.updateFieldPunchStatusForList(req);
            // As with the other batches, a single non-zero count stands for the whole request.
            // There is no per-record result to report back.
            if (updateRow==0) {
                resp.setRespCode("9999");
                resp.setRespMsg("操作失败");
            }
        } catch (Exception e) {
            // The exception is logged, not rethrown. The client still receives a response body,
            // marked 9999.
            log.error(e.getMessage(), e);
            resp.setRespCode("9999");
            resp.setRespMsg("操作失败");
        }
        return resp;
    }
    
    /**
     * 功能简述: 获取出差列表<br> 功能详述：获取出差列表
     * 
     * 
     * @param req
     * @return
     * @throws Exception
     */
	@ApiOperation(value = "获取出差列表", notes = "获取出差列表")
    @RequestMapping(value = "/getErrandList", method = RequestMethod.POST)
    public GetErrandListResp getErrandList(@RequestBody @ApiParam(value = "查询请求参数", required = true) GetErrandListReq req) throws Exception {
		// Errand list query in the same pass-through form. Any service exception escapes to Spring
		// instead of being mapped to 9999.
		GetErrandListResp resp = new GetErrandListResp();
        List<ErrandRecordVo> errandListVoRecord = userApprovalService.getErrandList(req);
        resp.setErrandListVoRecord(errandListVoRecord);

        return resp;
    }
    
    /**
     * 功能简述: 获取出差详情<br> 功能详述：获取出差详情
     * 
     * 
     * @param req
     * @return
     * @throws Exception
     */
	@ApiOperation(value = "获取出差详情", notes = "获取用户某一次出差记录的详情")
    @RequestMapping(value = "/getErrandDetail", method = RequestMethod.POST)
    public GetErrandDetailResp getErrandDetail(@RequestBody @ApiParam(value = "查询请求参数", required = true) GetErrandDetailReq req)
            throws Exception {
    	GetErrandDetailResp resp = new GetErrandDetailResp();
        // Errand detail follows the same null check as the other detail handlers. Service
        // exceptions are not caught.
        ErrandRecordVo errandDetailVo = userApprovalService.getErrandDetail(req);

        // A non-null record fills the body and leaves the response code at its constructed value.
        // Null sets 9999 with the generic failure message.
        if (errandDetailVo != null) {
            resp.setErrandRecordVo(errandDetailVo);
        } else {
            resp.setRespCode("9999");
            resp.setRespMsg("操作失败");
        }

        return resp;
    }
    
    
    /**
     * 功能简述: 修改出差审核状态【】<br> 功能详述：修改出差审核状态【】
     * 
     * 
     * @param req
     * @return
     */
    @ResponseBody
    @ApiOperation("修改出差审核状态")
    @RequestMapping(value = "/updateErrandStatus", method = RequestMethod.POST)
    public UpdateErrandStatusResp updateErrandStatus(@RequestBody @ApiParam(value = "修改信息", required = true) UpdateErrandStatusReq req) {
    	UpdateErrandStatusResp resp = new UpdateErrandStatusResp();
        try {
            // Single errand update. Only a count of exactly zero sets the failure code. Positive
            // and negative counts are treated alike as success.
            int updateRow = userApprovalService.updateErrandStatus(req);
            if (updateRow==0) {
                resp.setRespCode("9999");
                resp.setRespMsg("操作失败");
            }
        } catch (Exception e) {
            // Swallowing the exception here keeps the endpoint's contract uniform with the other
            // updates: a body with code 9999 rather than an error raised through Spring.
            log.error(e.getMessage(), e);
            resp.setRespCode("9999");
            resp.setRespMsg("操作失败");
        }
        return resp;
    }
    
    /**
     * 功能简述: 修改出差批量审核状态【】<br> 功能详述：修改出差审核状态【】
     * 
     * 
     * @param req
     * @return
     */
    @ResponseBody
    @ApiOperation("修改出差批量审核状态")
    @RequestMapping(value = "/updateErrandStatusForList", method = RequestMethod.POST)
    public UpdateErrandStatusForListResp updateErrandStatusForList(@RequestBody @ApiParam(value = "修改信息", required = true) UpdateErrandStatusForListReq req) {
    	// Last batch handler, built the same way as the leave, re-punch and field-punch batches.
    	// It needs the same care if the failure rule changes, so the four batches stay consistent.
    	UpdateErrandStatusForListResp resp = new UpdateErrandStatusForListResp();
        try {
            // For a batch, success means every requested record was updated; the service answers
            // zero otherwise.
            int updateRow = userApprovalService.updateErrandStatusForList(req);
            // Zero is the only failure value checked. A partially applied batch that reports at
            // least one row is therefore returned to the client as success.
            if (updateRow==0) {
                resp.setRespCode("9999");
                resp.setRespMsg("操作失败");
            }
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            resp.setRespCode("9999");
            resp.setRespMsg("操作失败");
        }
        // Returned from every path, so callers always get a body carrying either the constructed
        // default code or 9999.
        return resp;
    }
	
}
