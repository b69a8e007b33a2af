/*
 * Exposes the user attendance REST endpoints under /useratd. Each one is a POST that takes a JSON
 * body, hands it to one of three injected services and sets a response code of "0000" for success
 * or "9999" for failure. Endpoints that write a record get an int back from their service. A
 * positive value counts as success, and certain negative values map to specific failure messages.
 * Endpoints that read data treat a null result from the service as failure and send back a fresh
 * response object carrying only the failure code and message. The controller keeps no state
 * between requests beyond the service references, so the endpoints do not depend on being called
 * in any order.
 */
package com.ai.ipu.attendance.controller;

import com.ai.ipu.attendance.dto.BaseResp;
import com.ai.ipu.attendance.dto.req.useratd.ErrAndReq;
import com.ai.ipu.attendance.dto.req.useratd.GetDateInfoReq;
import com.ai.ipu.attendance.dto.req.useratd.GetLocationByTaskIdReq;
import com.ai.ipu.attendance.dto.req.useratd.GetPunchRecordDetailReq;
import com.ai.ipu.attendance.dto.req.useratd.LoginReq;
import com.ai.ipu.attendance.dto.req.useratd.UserAskLeaveReq;
import com.ai.ipu.attendance.dto.req.useratd.UserAtdRecordStatusReq;
import com.ai.ipu.attendance.dto.req.useratd.UserOutWorkReq;
import com.ai.ipu.attendance.dto.req.useratd.UserPunchDetailReq;
import com.ai.ipu.attendance.dto.req.useratd.UserPunchReq;
import com.ai.ipu.attendance.dto.req.useratd.UserPunchStatusReq;
import com.ai.ipu.attendance.dto.req.useratd.UserRePunchReq;
import com.ai.ipu.attendance.dto.resp.useratd.ErrAndResp;
import com.ai.ipu.attendance.dto.resp.useratd.GetAttendanceDateListResp;
import com.ai.ipu.attendance.dto.resp.useratd.GetDateInfoResp;
import com.ai.ipu.attendance.dto.resp.useratd.GetFalseUserInfoResp;
import com.ai.ipu.attendance.dto.resp.useratd.GetLocationByTaskIdResp;
import com.ai.ipu.attendance.dto.resp.useratd.GetPunchRecordDetailResp;
import com.ai.ipu.attendance.dto.resp.useratd.GetUnAttendanceDateListResp;
import com.ai.ipu.attendance.dto.resp.useratd.UserAskLeaveResp;
import com.ai.ipu.attendance.dto.resp.useratd.UserAtdRecordNumsResp;
import com.ai.ipu.attendance.dto.resp.useratd.UserOutWorkResp;
import com.ai.ipu.attendance.dto.resp.useratd.UserPunchDetailResp;
import com.ai.ipu.attendance.dto.resp.useratd.UserPunchResp;
import com.ai.ipu.attendance.dto.resp.useratd.UserPunchStatusResp;
import com.ai.ipu.attendance.dto.resp.useratd.UserRePunchResp;
import com.ai.ipu.attendance.dto.vo.useratd.UserPunchRecordVo;
import com.ai.ipu.attendance.dto.vo.useratd.UserPunchStatusVo;
import com.ai.ipu.attendance.service.UserAttendanceService;
import com.ai.ipu.attendance.service.UserLeaveService;
import com.ai.ipu.attendance.service.UserPunchService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 用户考勤基础接口
 */
@Api(tags = "用户考勤接口")
@RestController
@RequestMapping("/useratd")
public class UserAttendanceController extends BaseController {

    /**
     * Serves the per-period record counts and every date-list endpoint, both the shared
     * status-coded list and the separate unattended-date list.
     */
    @Autowired
    private UserAttendanceService userAttendanceService;

    /**
     * Handles login lookup, punching, re-punching, punch status, record and day detail, location,
     * date info, out-work and the addErrAdd application, so most endpoints go through this one
     * service.
     */
    @Autowired
    private UserPunchService userPunchService;

    /**
     * In this controller it is used only by userAskLeave.
     */
    @Autowired
    private UserLeaveService userLeaveService;

    /**
     * 根据tokenId 获取用户信息以及sessionId
     * @return
     */
    @ApiOperation(value = "根据token获取sessionId和用户信息", notes = "在用户登录时用到此接口")
    @RequestMapping(value = "/login", method = {RequestMethod.POST})
    public BaseResp login(@RequestBody @ApiParam(value = "token标志", required = true) LoginReq req) {
        // A null tokenId returns before the service is called, using the same response type as a
        // normal login so the client always parses one shape. An empty string is not null, so it
        // still goes on to the service.
        if (req.getTokenId() == null) {     // 进行tokenId为空的校验
            BaseResp baseResp = new GetFalseUserInfoResp();
            baseResp.setRespCode("9999");
            baseResp.setRespMsg("参数有误，请重新输入");
            return baseResp;
        }
        // The service builds the whole response. If it returns null, null is returned as it stands
        // and no code is set here.
        GetFalseUserInfoResp userInfo = userPunchService.queryUserInfo(req);
        // "0000" is set only when user data is present. Otherwise whatever code the service put on
        // the response, if any, is left as it was.
        if (userInfo != null && userInfo.getUserVo() != null) {
            userInfo.setRespCode("0000");
        }
        return userInfo;
    }

    /**
     * 申请打卡接口
     *
     * @param req
     * @return
     */
    @ApiOperation(value = "申请打卡接口", notes = "在用户打卡时候调用此接口")
    @RequestMapping(value = "/addUserPunch", method = {RequestMethod.POST})
    public UserPunchResp userPunch(@RequestBody @ApiParam(value = "申请打卡对象", required = true) UserPunchReq req) {
        UserPunchResp resp = new UserPunchResp();
        // The service reports through the int. A value above zero means success, -999 has its own
        // message, and anything else means generic failure. For example, a return of 0 falls
        // through to the final else and yields "9999" with the generic failure message.
        int updataSize = userPunchService.addUserPunch(req);  //调用service 进行入库操作
        if (updataSize > 0) {
            resp.setRespCode("0000");
        } else if (updataSize == -999) {
            resp.setRespCode("9999");
            resp.setRespMsg("你的手机时间与本地标准时间相差过大");
        } else {
            resp.setRespCode("9999");
            resp.setRespMsg("操作失败");
        }
        return resp;
    }

    /**
     * 申请请假接口
     *
     * @param req
     * @return
     */
    @ApiOperation(value = "申请请假接口", notes = "在用户申请请假的时候调用此接口")
    @RequestMapping(value = "/addUserAshLeave", method = {RequestMethod.POST})
    public UserAskLeaveResp userAskLeave(@RequestBody @ApiParam(value = "申请请假对象", required = true) UserAskLeaveReq req) {
        // Leave requests use three sentinels: -777, -999 and -888. Each gets its own message, so
        // adding a new sentinel in the service needs a matching branch here, or it falls into the
        // generic failure.
        UserAskLeaveResp resp = new UserAskLeaveResp();
        int updataSize = userLeaveService.adduserLeave(req);  //调用service 进行入库操作
        if (updataSize > 0) {
            resp.setRespCode("0000");
        } else if (updataSize == -777) {
            resp.setRespCode("9999");
            resp.setRespMsg("请假开始时间大于结束时间");
        } else if (updataSize == -999) {
            resp.setRespCode("9999");
            resp.setRespMsg("该时间范围内您已经有补打卡、请假、外勤、或出差记录了");
        } else if (updataSize == -888) {
            resp.setRespCode("9999");
            resp.setRespMsg("改时间段内包含休息时间，请确认后再提交");
        } else {
            resp.setRespCode("9999");
            resp.setRespMsg("操作失败");
        }
        return resp;
    }

    /**
     * 申请补打卡接口
     *
     * @param req
     * @return
     */
    @ApiOperation(value = "申请补打卡接口", notes = "在用户申请补打卡的时候调用此接口")
    @RequestMapping(value = "/addUserRePunch", method = {RequestMethod.POST})
    public UserRePunchResp userRePunch(@RequestBody @ApiParam(value = "申请补打卡对象", required = true) UserRePunchReq req) {
        UserRePunchResp resp = new UserRePunchResp();
        // Here -999 has a different meaning from the one in userPunch: it signals a duplicate
        // record in the requested range. The meaning of a sentinel depends on which service method
        // returned it.
        int updataSize = userPunchService.adduserRePunch(req);  //调用service 进行入库操作
        if (updataSize > 0) {
            resp.setRespCode("0000");
        } else if (updataSize == -999) {
            resp.setRespCode("9999");
            resp.setRespMsg("该时间范围内您已经补打卡或请假记录了，请勿重复提交");
        } else {
            resp.setRespCode("9999");
            resp.setRespMsg("操作失败");
        }
        return resp;
    }

    /**
     * 获取某时间段的各工作状态数量接口
     *
     * @param req
     * @return
     */
    @ApiOperation(value = "获取某时间段的各工作状态数量接口", notes = "根据日期周期获取用户某一段时间内的考勤信息完成情况")
    @RequestMapping(value = "/getAtdRecordNum", method = {RequestMethod.POST})
    public UserAtdRecordNumsResp getAtdRecordNum(@RequestBody @ApiParam(value = "获取考勤记录信息查询请求参数", required = true) UserAtdRecordStatusReq req) {
        // The service builds the counts response. A non-null result is always marked "0000", which
        // overwrites any code the service may have set. A null result is replaced by an empty
        // response carrying "9999".
        UserAtdRecordNumsResp resp = userAttendanceService.getAtdRecordNum(req);
        if (resp != null) {
            resp.setRespCode("0000");
        } else {
            resp = new UserAtdRecordNumsResp();
            resp.setRespCode("9999");
            resp.setRespMsg("操作失败");
        }
        return resp;
    }

    /**
     * 获取用户打卡记录完成情况接口
     *
     * @return
     */
    @ApiOperation(value = "获取用户打卡记录完成情况接口", notes = "根据日期参数获取，默认获取当天")
    @RequestMapping(value = "/getUserPunchStatus", method = {RequestMethod.POST})
    public UserPunchStatusResp getUserPunchStatus(@RequestBody @ApiParam(value = "获取用户打卡记录完成情况请求参数", required = true) UserPunchStatusReq req) {
        UserPunchStatusResp resp = new UserPunchStatusResp();
        List<UserPunchStatusVo> userPunchStatusVoList = userPunchService.queryUserPunchStatus(req);
        // The size check can never be false, so the condition only tests for null. An empty list
        // still counts as success and is returned as an empty list, while a null list yields
        // "9999" and no list.
        if (userPunchStatusVoList != null && userPunchStatusVoList.size() >= 0) {
            resp.setRespCode("0000");
            resp.setUserPunchStatusVoList(userPunchStatusVoList);
        } else {
            resp.setRespCode("9999");
            resp.setRespMsg("操作失败");
        }
        return resp;
    }

    /**
     * 获取某时间段的出勤日期列表接口
     *
     * @param req
     * @return
     */
    @ApiOperation(value = "获取某时间段的出勤日期列表接口", notes = "根据日期周期获取用户某一段时间内的出勤天数明细")
    @RequestMapping(value = "/getAttendanceDateList", method = {RequestMethod.POST})
    public GetAttendanceDateListResp getAttendanceDateList(@RequestBody @ApiParam(value = "查询请求参数", required = true) UserAtdRecordStatusReq req) {
        // getAttendanceDateList is shared by seven endpoints that differ only in this one-letter
        // status code. The code is passed straight to the service, which decides what it selects.
        String punch_status = "A";
        // The service builds the response, and this method only sets the code. The same
        // null-to-failure handling is repeated in all seven status-coded endpoints, so a change to
        // it has to be made in each one.
        GetAttendanceDateListResp resp = userAttendanceService.getAttendanceDateList(req,punch_status);
        if (resp != null) {
            resp.setRespCode("0000");
        } else {
            resp = new GetAttendanceDateListResp();
            resp.setRespCode("9999");
            resp.setRespMsg("操作失败");
        }
        return resp;
    }
    /**
     * 获取某时间段的休息日期列表接口
     *
     * @param req
     * @return
     */
    @ApiOperation(value = "获取某时间段的休息日期列表接口", notes = "根据日期周期获取用户某一段时间内的休息天数明细")
    @RequestMapping(value = "/getUnAttendanceDateList", method = {RequestMethod.POST})
    public GetUnAttendanceDateListResp getUnAttendanceDateList(@RequestBody @ApiParam(value = "查询请求参数", required = true) UserAtdRecordStatusReq req) {
        // Unlike its siblings, this endpoint calls a separate service method with no status code
        // and returns its own response type.
        GetUnAttendanceDateListResp resp = userAttendanceService.getUnAttendanceDateList(req);
        if (resp != null) {
            resp.setRespCode("0000");
        } else {
            resp = new GetUnAttendanceDateListResp();
            resp.setRespCode("9999");
            resp.setRespMsg("操作失败");
        }
        return resp;
    }

    /**
     * 获取某时间段的请假日期列表接口
     *
     * @param req
     * @return
     */
    @ApiOperation(value = "获取某时间段的请假日期列表接口", notes = "根据日期周期获取用户某一段时间内的请假天数明细")
    @RequestMapping(value = "/getLeaveAttendanceDateList", method = {RequestMethod.POST})
    public GetAttendanceDateListResp getLeaveAttendanceDateList(@RequestBody @ApiParam(value = "查询请求参数", required = true) UserAtdRecordStatusReq req) {
        // Same flow as getAttendanceDateList, with the status code "P" passed to the shared
        // service method.
        String punch_status = "P";
        GetAttendanceDateListResp resp = userAttendanceService.getAttendanceDateList(req,punch_status);
        if (resp != null) {
            resp.setRespCode("0000");
        } else {
            resp = new GetAttendanceDateListResp();
            resp.setRespCode("9999");
            resp.setRespMsg("操作失败");
        }
        return resp;
    }

    /**
     * 获取某时间段的迟到日期列表接口
     *
     * @param req
     * @return
     */
    @ApiOperation(value = "获取某时间段的迟到日期列表接口", notes = "根据日期周期获取用户某一段时间内的迟到天数明细")
    @RequestMapping(value = "/getLateDateList", method = {RequestMethod.POST})
    public GetAttendanceDateListResp getLateDateList(@RequestBody @ApiParam(value = "查询请求参数", required = true) UserAtdRecordStatusReq req) {
        // Same flow as getAttendanceDateList, with the status code "L". Only the literal differs
        // from the other status-coded endpoints.
        String punch_status = "L";
        GetAttendanceDateListResp resp = userAttendanceService.getAttendanceDateList(req,punch_status);
        if (resp != null) {
            resp.setRespCode("0000");
        } else {
            resp = new GetAttendanceDateListResp();
            resp.setRespCode("9999");
            resp.setRespMsg("操作失败");
        }
        return resp;
    }

    /**
     * 获取某时间段的早退日期列表接口
     *
     * @param req
     * @return
     */
    @ApiOperation(value = "获取某时间段的早退日期列表接口", notes = "根据日期周期获取用户某一段时间内的早退天数明细")
    @RequestMapping(value = "/getEarlyLeaveDateList", method = {RequestMethod.POST})
    public GetAttendanceDateListResp getEarlyLeaveDateList(@RequestBody @ApiParam(value = "查询请求参数", required = true) UserAtdRecordStatusReq req) {
        // Same flow as getAttendanceDateList, with the status code "E" passed to the shared
        // service method.
        String punch_status = "E";
        GetAttendanceDateListResp resp = userAttendanceService.getAttendanceDateList(req,punch_status);
        if (resp != null) {
            resp.setRespCode("0000");
        } else {
            resp = new GetAttendanceDateListResp();
            resp.setRespCode("9999");
            resp.setRespMsg("操作失败");
        }
        return resp;
    }

    /**
     * 获取某时间段的缺卡日期列表接口
     *
     * @param req
     * @return
     */
    @ApiOperation(value = "获取某时间段的缺卡日期列表接口", notes = "根据日期周期获取用户某一段时间内的缺卡天数明细")
    @RequestMapping(value = "/getLostPunchDateList", method = {RequestMethod.POST})
    public GetAttendanceDateListResp getLostPunchDateList(@RequestBody @ApiParam(value = "查询请求参数", required = true) UserAtdRecordStatusReq req) {
        // Same flow as getAttendanceDateList, with the status code "N" passed to the shared
        // service method.
        String punch_status = "N";
        GetAttendanceDateListResp resp = userAttendanceService.getAttendanceDateList(req,punch_status);
        if (resp != null) {
            resp.setRespCode("0000");
        } else {
            resp = new GetAttendanceDateListResp();
            resp.setRespCode("9999");
            resp.setRespMsg("操作失败");
        }
        return resp;
    }

    /**
     * 获取某时间段的外勤日期列表接口
     *
     * @param req
     * @return
     */
    @ApiOperation(value = "获取某时间段的外勤日期列表接口", notes = "根据日期周期获取用户某一段时间内的外勤天数明细")
    @RequestMapping(value = "/getOutWorkDateList", method = {RequestMethod.POST})
    public GetAttendanceDateListResp getOutWorkDateList(@RequestBody @ApiParam(value = "查询请求参数", required = true) UserAtdRecordStatusReq req) {
        // Same flow as getAttendanceDateList, with the status code "F" passed to the shared
        // service method.
        String punch_status = "F";
        GetAttendanceDateListResp resp = userAttendanceService.getAttendanceDateList(req,punch_status);
        if (resp != null) {
            resp.setRespCode("0000");
        } else {
            resp = new GetAttendanceDateListResp();
            resp.setRespCode("9999");
            resp.setRespMsg("操作失败");
        }
        return resp;
    }

    /**
     * 获取某时间段的出差日期列表接口
     *
     * @param req
     * @return
     */
    @ApiOperation(value = "获取某时间段的出差日期列表接口", notes = "根据日期周期获取用户某一段时间内的出差天数明细")
    @RequestMapping(value = "/getErrAndDateList", method = {RequestMethod.POST})
    public GetAttendanceDateListResp getErrAndDateList(@RequestBody @ApiParam(value = "查询请求参数", required = true) UserAtdRecordStatusReq req) {
        // Same flow as getAttendanceDateList, with the status code "O". It is the last of the
        // seven endpoints that share the service call.
        String punch_status = "O";
        GetAttendanceDateListResp resp = userAttendanceService.getAttendanceDateList(req,punch_status);
        if (resp != null) {
            resp.setRespCode("0000");
        } else {
            resp = new GetAttendanceDateListResp();
            resp.setRespCode("9999");
            resp.setRespMsg("操作失败");
        }
        return resp;
    }


    /**
     * 获取打卡记录详情接口
     *
     * @return
     */
    @ApiOperation(value = "获取打卡记录详情接口", notes = "根据打卡记录ID获取某次打卡记录详情")
    @RequestMapping(value = "/getPunchRecordDetail", method = {RequestMethod.POST})
    public GetPunchRecordDetailResp GetPunchRecordDetail(@RequestBody @ApiParam(value = "查询请求参数", required = true) GetPunchRecordDetailReq req) {
        // The response is created before the lookup, so the failure branch reuses it without
        // setting a record, and the client then sees a null record field with "9999".
        GetPunchRecordDetailResp resp = new GetPunchRecordDetailResp();
        // The service returns only the record, and this method wraps it. A null record is the only
        // failure signal.
        UserPunchRecordVo userPunchRecordVo = userPunchService.queryPunchRecordDetail(req);
        if (userPunchRecordVo != null) {
            resp.setRespCode("0000");
            resp.setUserPunchRecordVo(userPunchRecordVo);
        } else {
            resp.setRespCode("9999");
            resp.setRespMsg("操作失败");
        }
        return resp;
    }

    /**
     * 获取某一天的考勤详情接口
     *
     * @return
     */
    @ApiOperation(value = "获取某一天的考勤详情接口", notes = "根据日期参数获取，默认获取当天")
    @RequestMapping(value = "/getPunchDetail", method = {RequestMethod.POST})
    public UserPunchDetailResp getPunchDetail(@RequestBody @ApiParam(value = "查询请求参数", required = true) UserPunchDetailReq req) {
        // Here the service builds the full detail response, unlike GetPunchRecordDetail. A null
        // result is turned into an empty response with "9999".
        UserPunchDetailResp userPunchDetailResp = userPunchService.queryPunchDetail(req);
        if (userPunchDetailResp != null) {
            userPunchDetailResp.setRespCode("0000");
        } else {
            userPunchDetailResp = new UserPunchDetailResp();
            userPunchDetailResp.setRespCode("9999");
            userPunchDetailResp.setRespMsg("操作失败");
        }
        return userPunchDetailResp;
    }

    /**
     * 获取任务对应的位置信息接口
     *
     * @return
     */
    @ApiOperation(value = "获取任务对应的位置信息接口", notes = "根据日期, 获取任务对应的打卡区域")
    @RequestMapping(value = "/getLocationDetail", method = {RequestMethod.POST})
    public GetLocationByTaskIdResp getLocationDetail(@RequestBody @ApiParam(value = "查询请求参数", required = true) GetLocationByTaskIdReq req) {
        // The service builds the location response, and this method only stamps the code. A null
        // result becomes an empty response carrying the failure code and message.
        GetLocationByTaskIdResp getLocationByTaskIdResp = userPunchService.queryLocationDetail(req);
        if (getLocationByTaskIdResp != null) {
            getLocationByTaskIdResp.setRespCode("0000");
        } else {
            getLocationByTaskIdResp = new GetLocationByTaskIdResp();
            getLocationByTaskIdResp.setRespCode("9999");
            getLocationByTaskIdResp.setRespMsg("操作失败");
        }
        return getLocationByTaskIdResp;
    }

    /**
     * 获取某个月份的日期列表接口
     *
     * @return
     */
    @ApiOperation(value = "获取某个月份的日期列表接口", notes = "根据日期, 获取任务对应的打卡区域")
    @RequestMapping(value = "/getDateInfo", method = {RequestMethod.POST})
    public GetDateInfoResp getDateInfo(@RequestBody @ApiParam(value = "查询请求参数", required = true) GetDateInfoReq req) {
        // The service builds the date-info response. A non-null result is always stamped "0000",
        // overwriting any code the service set, and a null result becomes an empty failure
        // response.
        GetDateInfoResp getDateInfoResp = userPunchService.queryDateInfo(req);
        if (getDateInfoResp != null) {
            getDateInfoResp.setRespCode("0000");
        } else {
            getDateInfoResp = new GetDateInfoResp();
            getDateInfoResp.setRespCode("9999");
            getDateInfoResp.setRespMsg("操作失败");
        }
        return getDateInfoResp;
    }

    /**
     * 申请外勤接口
     * @param req
     * @return
     */
    @ApiOperation(value = "申请外勤接口", notes = "在用户申请外勤时候调用此接口")
    @RequestMapping(value = "/addOutWork", method = {RequestMethod.POST})
    public UserOutWorkResp addOutWork(@RequestBody @ApiParam(value = "申请外勤打卡对象", required = true) UserOutWorkReq req){
        UserOutWorkResp resp = new UserOutWorkResp();
        // Out-work uses the same convention as userPunch. A value above zero is success, -999 gets
        // the same message that userPunch returns for -999, and any other value, zero included, is
        // the generic failure.
        int addSise = userPunchService.addOutWork(req);
        if (addSise > 0) {
            resp.setRespCode("0000");
        } else if (addSise == -999) {
            resp.setRespCode("9999");
            resp.setRespMsg("你的手机时间与本地标准时间相差过大");
        } else {
            resp.setRespCode("9999");
            resp.setRespMsg("操作失败");
        }
        return resp;
    }


    /**
     * 申请出差接口
     *
     * @param req
     * @return
     */
    @ApiOperation(value = "申请出差接口", notes = "在用户申请出差时候调用此接口")
    @RequestMapping(value = "/addErrAdd", method = {RequestMethod.POST})
    public ErrAndResp addErrAdd(@RequestBody @ApiParam(value = "申请出差对象", required = true) ErrAndReq req){
        ErrAndResp resp = new ErrAndResp();
        // This application uses the same three sentinels as userAskLeave and returns the same
        // message for each. A new sentinel added to either service method needs its branch added
        // in both endpoints if they are to stay aligned.
        int addSise = userPunchService.addErrAdd(req);
        if (addSise > 0) {
            resp.setRespCode("0000");
        } else if (addSise == -777) {
            resp.setRespCode("9999");
            resp.setRespMsg("请假开始时间大于结束时间");
        } else if (addSise == -999) {
            resp.setRespCode("9999");
            resp.setRespMsg("该时间范围内您已经有补打卡、请假、外勤、或出差记录了");
        } else if (addSise == -888) {
            resp.setRespCode("9999");
            resp.setRespMsg("改时间段内包含休息时间，请确认后再提交");
        }else {
            resp.setRespCode("9999");
            resp.setRespMsg("操作失败");
        }
        return resp;
    }
}
