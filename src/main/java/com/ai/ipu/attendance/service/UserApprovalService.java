package com.ai.ipu.attendance.service;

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
import com.ai.ipu.attendance.dto.vo.useratd.ErrandRecordVo;
import com.ai.ipu.attendance.dto.vo.useratd.FieldPunchRecordVo;
import com.ai.ipu.attendance.dto.vo.useratd.RePunchRecordVo;
import com.ai.ipu.attendance.dto.vo.useratd.UserLeaveRecordVo;

import java.util.List;

/**
 * Approval side for leave, re-punch, field punch and errand records; each kind has list, detail,
 * single update and batch update.
 */
public interface UserApprovalService {
    /**
     * 1获取员工请假信息列表
     * @param adminLeaveReq
     * @return
     * @throws Exception
     */
    List<UserLeaveRecordVo> getLeaveList(GetLeaveListReq adminLeaveReq) throws Exception;

    /**
     * 2获取员工请假详情
     * @param adminLeaveReq
     * @return
     * @throws Exception
     */
    UserLeaveRecordVo getLeaveDetail(GetLeaveRecordDetailReq adminLeaveReq) throws Exception;

    /**
     * 3修改员工请假审批
     * @param adminAuditReq
     * @return
     * @throws Exception
     */
    int updateAdminStatus(UpdateAdminStatusReq adminAuditReq) throws Exception;

    /**
     *4 批量修改请假审批
     * @param req
     * @return
     * @throws Exception
     */
    int updateAdminStatusForList(UpdateAdminStatusForListReq req) throws Exception;

    /**
     * 5 获取补录列表
     * @param getRepunchListReq
     * @return
     * @throws Exception
     */
    List<RePunchRecordVo> getRePunchList(GetRePunchListReq getRepunchListReq) throws Exception;

    /**
     * 6 获取补录详情
     * @param getRePunchDetailReq
     * @return
     * @throws Exception
     */
    RePunchRecordVo getRePunchDetail(GetRePunchRecordDetailReq getRePunchDetailReq) throws Exception;

    /**
     * 7 修改补录审批状态
     * @param getRepunchRecordsReq
     * @return
     * @throws Exception
     */
    int updateRePunchStatus(UpdateRePunchStatusReq getRepunchRecordsReq) throws Exception;

    /**
     * 8 批量修改补录审批
     * @param updateRepunchForListReq
     * @return
     * @throws Exception
     */
    int updateRePunchStatusForList(UpdateRepunchStatusForListReq updateRepunchForListReq) throws Exception;

    /**
     * 9 获取外勤信息列表
     * @param fieldPunchListReq
     * @return
     * @throws Exception
     */
    List<FieldPunchRecordVo> getFieldPunchList(GetFieldPunchListReq fieldPunchListReq) throws Exception;

    /**
     * 10 获取外勤详情
     * @param fieldPunchRecordReq
     * @return
     * @throws Exception
     */
    FieldPunchRecordVo getFieldPunchDetail(GetFieldPunchRecordDetailReq fieldPunchRecordReq) throws Exception;

    /**
     * 11 修改外勤审批状态
     * @param fieldPunchUpdateReq
     * @return
     * @throws Exception
     */
    int updateFieldPunchStatus(UpdateFieldPunchStatusReq fieldPunchUpdateReq) throws Exception;

    /**
     * 12 批量修改外勤审批
     * @param fieldPunchUpdateListReq
     * @return
     * @throws Exception
     */
    int updateFieldPunchStatusForList(UpdateFieldPunchStatusForListReq fieldPunchUpdateListReq) throws Exception;

    /**
     * 13 获取出差信息列表
     * @param errandListReq
     * @return
     * @throws Exception
     */
    List<ErrandRecordVo> getErrandList(GetErrandListReq errandListReq) throws Exception;

    /**
     * 14 获取出差详情
     * @param errandDetailReq
     * @return
     * @throws Exception
     */
    ErrandRecordVo getErrandDetail(GetErrandDetailReq errandDetailReq) throws Exception;

    /**
     * 15 修改出差审批状态
     * @param errandUpdateReq
     * @return
     * @throws Exception
     */
    int updateErrandStatus(UpdateErrandStatusReq errandUpdateReq) throws Exception;

    /**
     * 16 批量修改出差审批
     * @param errandUpdateListReq
     * @return
     * @throws Exception
     */
    int updateErrandStatusForList(UpdateErrandStatusForListReq errandUpdateListReq) throws Exception;

}
