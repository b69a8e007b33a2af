/*
 * Records a user's leave request in one method, adduserLeave, through a UserLeaveDao taken from
 * IpuDaoManager for db_druid. It first checks the request against the user's attendance instances
 * and any leave, repunch and outwork records in the range. Only then does it insert a
 * tab_atd_leave_inst row with a sequence id and ADMIN_STATUS W. It finally links the attendance
 * instances in the range to that id, treating the first and last days separately when they are
 * half days. Outcomes come back as an int: negative codes for rejected requests, 0 for failures,
 * otherwise an update count.
 */
package com.ai.ipu.attendance.service.impl;

import com.ai.ipu.attendance.dao.UserLeaveDao;
import com.ai.ipu.attendance.dto.req.useratd.UserAskLeaveReq;
import com.ai.ipu.attendance.service.UserLeaveService;
import com.ai.ipu.data.JMap;
import com.ai.ipu.data.impl.JsonMap;
import com.ai.ipu.database.dao.IpuDaoManager;

import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;

@Service
public class UserLeaveServiceImpl implements UserLeaveService {
    public static final Logger log = Logger.getLogger(UserLeaveServiceImpl.class);

    /**
     * Sequence name handed to getSequence to obtain the new row's LEAVE_INST_ID.
     */
    private String ATD_LEAVE_INST_ID_SEQ = "tab_atd_leave_inst_id_seq";

    /**
     * Table name that dao.insert writes the params map into.
     */
    private String TAB_ATD_LEAVE_INST = "tab_atd_leave_inst";

    /**
     * 用户请假申请:请假申请记录
     *
     * @param req 请求参数
     * @return 更新的考勤实例记录数，校验失败时返回负数错误码，失败返回0
     */
    @Override
    public int adduserLeave(UserAskLeaveReq req) {
        UserLeaveDao dao = null;
        try {
            dao = IpuDaoManager.takeDao(UserLeaveDao.class, "db_druid");
            String beginTime = dao.addDate(req.getLeaveBeginTime(), 0);
            // beginTime and endTime keep this addDate offset-0 form, and the later string
            // comparisons with database values depend on it.
            String endTime = dao.addDate(req.getLeaveEndTime(), 0);

            JMap params = new JsonMap();
            params.put("ATD_OBJ_ID", req.getAtdObj().getObjId());
            params.put("LEAVE_BEGIN_TIME", beginTime);
            params.put("LEAVE_BEGIN_ID", req.getLeaveBeginId());
            params.put("LEAVE_END_ID", req.getLeaveEndId());
            params.put("LEAVE_END_TIME", endTime);
            params.put("LEAVE_TYPE", req.getLeaveType());
            params.put("LEAVE_DESC", req.getLeaveDesc());
            params.put("LEAVE_PIC_1", req.getLeavePic1());
            params.put("LEAVE_PIC_2", req.getLeavePic2());
            params.put("LEAVE_PIC_3", req.getLeavePic3());
            params.put("LEAVE_ASK_TIME", dao.getDate("yyyy-MM-dd HH:mm:ss"));
            // params is built before validation but is inserted only after every check passes and
            // LEAVE_INST_ID is added.
            params.put("ADMIN_STATUS", "W");
            // 同一天开始标识为T、结束标识为W的请假无效
            if (beginTime.equals(endTime) && (req.getLeaveBeginId().equals("T") && req.getLeaveEndId().equals("W"))) {
                // This rejection happens before any further query runs.
                return -777;
            }
            JMap selectRecordCondition = new JsonMap();
            selectRecordCondition.put("beginTime", dao.addDate(beginTime, 0));
            selectRecordCondition.put("endTime", dao.addDate(endTime, 1));
            selectRecordCondition.put("atd_obj_id", req.getAtdObj().getObjId());
            List<Map<String, Object>> recordInstList = dao.queryRecoreInst(selectRecordCondition);
            // Needs two instances per day of the span: if getDiffDays returns 2, six are required,
            // and five or fewer gives -888.
            if (recordInstList.size() <= 0 || recordInstList.size() < (dao.getDiffDays(dao.stringToDate(beginTime), dao.stringToDate(endTime)) + 1) * 2) {
                return -888;   //  考勤实例记录不足以覆盖请假日期
            }
            // 查询已有请假、补打卡、出差记录的条件
            JMap condition = new JsonMap();
            condition.put("ATD_OBJ_ID", req.getAtdObj().getObjId());
            condition.put("LEAVE_BEGIN_TIME", dao.addDate(beginTime, 0));
            condition.put("LEAVE_END_TIME", dao.addDate(endTime, 0));
            List<Map<String, Object>> leaveRecord = dao.queryLeaveByIdAndTime(condition);
            // The leave query above saw the end date at offset 0; the key is widened to offset 1
            // only now, so the repunch and outwork queries get the wider bound and this call order
            // matters.
            condition.put("LEAVE_END_TIME", dao.addDate(endTime, 1));
            List<Map<String, Object>> rePunchRecord = dao.queryRepunchByIdAndTime(condition);
            List<Map<String, Object>> outWorkRecord = dao.queryOutworkByIdAndTime(condition);
            // 数据库中与请假时间重复的记录数量
            int recordNum = leaveRecord.size() + rePunchRecord.size() + outWorkRecord.size();

            //请假记录已经存在的情况，要减去重复时间记录的次数，因为允许A 00:00-12:00 B 12:00-00:00请假
            if (leaveRecord.size() > 0) {
                // A new leave starting with T on the day an existing leave ends with W is not an
                // overlap, and the same holds at the end with the roles swapped; e.g. one such
                // neighbour lowers recordNum from 1 to 0 and lets the request through.
                if (req.getLeaveBeginId().equals("T")) {
                    for (int i = 0; i < leaveRecord.size(); i++) {
                        // equals compares the String with the raw map value, so the column must
                        // come back as an equal String for the offset to apply.
                        if (beginTime.equals(leaveRecord.get(i).get("LEAVE_END_TIME")) && "W".equals(leaveRecord.get(i).get("LEAVE_END_ID"))) {
                            recordNum--;
                        }
                    }
                }

                if (req.getLeaveEndId().equals("W")) {
                    for (int i = 0; i < leaveRecord.size(); i++) {
                        if (endTime.equals(leaveRecord.get(i).get("LEAVE_BEGIN_TIME")) && "T".equals(leaveRecord.get(i).get("LEAVE_BEGIN_ID"))) {
                            recordNum--;
                        }
                    }
                }
            }
            // 出差半天，补打卡半天的情况下，应当允许发起请假
            if ((outWorkRecord.size() > 0 && outWorkRecord.size() < 3) || (rePunchRecord.size() > 0 && rePunchRecord.size() < 3)) {
                if (req.getLeaveBeginId().equals("T")) {
                    for (int i = 0; i < recordInstList.size(); i++) {
                        if (recordInstList.get(i).get("OUTWORK_INST_ID") != null || recordInstList.get(i).get("REPUNCH_INST_ID") != null) {
                            // Only instances tied to an outwork or repunch record are checked;
                            // each one on the begin day with ATD_TASK_TYPE W, or on the end day
                            // with T below, cancels one counted record. A null ATD_TASK_TYPE
                            // throws and the method returns 0.
                            String timeList[] = String.valueOf(recordInstList.get(i).get("ON_PUNCH_TIME")).split(" ");
                            if (timeList[0].equals(beginTime) && recordInstList.get(i).get("ATD_TASK_TYPE").equals("W")) {
                                recordNum--;
                            }
                        }
                    }
                }

                if (req.getLeaveEndId().equals("W")) {
                    for (int i = 0; i < recordInstList.size(); i++) {
                        if (recordInstList.get(i).get("OUTWORK_INST_ID") != null || recordInstList.get(i).get("REPUNCH_INST_ID") != null) {
                            String timeList[] = String.valueOf(recordInstList.get(i).get("ON_PUNCH_TIME")).split(" ");
                            if (timeList[0].equals(endTime) && recordInstList.get(i).get("ATD_TASK_TYPE").equals("T")) {
                                recordNum--;
                            }
                        }
                    }
                }
            }
            if (recordNum > 0) {
                // Any overlap left after these offsets rejects the request before anything is
                // written.
                return -999;
            }
            // 获取请假记录id
            int leaveInstId = dao.getSequence(ATD_LEAVE_INST_ID_SEQ);
            // A sequence result of -1 returns 0 with no insert; an insert count of zero or less
            // also returns 0.
            if (leaveInstId == -1) {
                return 0;
            } else {
                // 设置请假记录id
                params.put("LEAVE_INST_ID", leaveInstId);
                // 调用dao层方法新增请假申请记录
                int insertSize = dao.insert(TAB_ATD_LEAVE_INST, params);
                if (insertSize <= 0) {
                    return 0;
                }
            }
            // 更新考勤实例的请假记录id
            // 考勤实例表request
            JMap p = new JsonMap();
            // p first covers the begin day up to the offset-1 end bound; its bounds are narrowed
            // below when an edge day is a half day.
            p.put("beginTime", dao.addDate(beginTime, 0));
            p.put("endTime", dao.addDate(endTime, 1));
            p.put("atd_obj_id", req.getAtdObj().getObjId());
            p.put("leave_inst_id", leaveInstId);
            if (beginTime.equals(endTime)) {
                // 同一天整天请假
                if (req.getLeaveBeginId().equals("W") && req.getLeaveEndId().equals("T")) {
                    // Begin id W with end id T on one day links every instance in the range and
                    // returns that update count.
                    return dao.updateLeaveInstId(p);
                }
                // 同一天半天请假，只更新对应任务类型的考勤实例
                p.put("taskTpye", req.getLeaveEndId());
                // Otherwise only the instance whose task type equals the end id is linked; if none
                // is found, 0 is returned although the leave row is already inserted.
                String recordId = dao.selectRecordIdByTaskType(p);
                if (recordId != null) {
                    // 更新请假记录id
                    p.put("recordId", recordId);
                    return dao.updateLeaveInstIdByTaskType(p);
                } else {
                    return 0;
                }
            } else {
                // 开始日期
                JMap cond = new JsonMap();
                // cond handles the edge days one at a time, while p ends up covering the full days
                // between them.
                cond.put("beginTime", dao.addDate(beginTime, 0));
                cond.put("endTime", dao.addDate(endTime, 1));
                cond.put("atd_obj_id", req.getAtdObj().getObjId());
                cond.put("leave_inst_id", leaveInstId);

                // A begin id of W keeps the begin day in p's range; any other id links only the
                // begin day's instance of that task type and moves p's start to the next day.
                if (req.getLeaveBeginId().equals("W")) {
                    p.put("beginTime", dao.addDate(beginTime, 0));
                } else {
                    cond.put("taskTpye", req.getLeaveBeginId());
                    cond.put("beginTime", dao.addDate(beginTime, 0));
                    cond.put("endTime", dao.addDate(beginTime, 1));
                    String recordId = dao.selectRecordIdByTaskType(cond);
                    if (recordId != null) {
                        cond.put("recordId", recordId);
                        dao.updateLeaveInstIdByTaskType(cond);
                    }
                    p.put("beginTime", dao.addDate(beginTime, 1));
                }
                // 结束日期
                if (req.getLeaveEndId().equals("T")) {
                    p.put("endTime", dao.addDate(endTime, 1));
                } else {
                    cond.put("taskTpye", req.getLeaveEndId());
                    cond.put("beginTime", dao.addDate(endTime, 0));
                    cond.put("endTime", dao.addDate(endTime, 1));
                    String recordId = dao.selectRecordIdByTaskType(cond);
                    if (recordId != null) {
                        cond.put("recordId", recordId);
                        dao.updateLeaveInstIdByTaskType(cond);
                    }
                    p.put("endTime", dao.addDate(endTime, 0));
                }
                // Only this range update's count is returned; the edge-day updates are not added.
                // E.g. begin T, end W over three days links one instance on each edge day and the
                // middle day's instances through p.
                return dao.updateLeaveInstId(p);
            }
        } catch (Exception e) {
            // Any exception, such as a null request field, is logged and returns 0, the same value
            // as a failed insert.
            log.error(e.getMessage(), e);
            return 0;
        }

    }
}
