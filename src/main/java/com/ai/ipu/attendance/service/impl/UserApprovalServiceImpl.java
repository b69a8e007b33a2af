/*
 * Serves an admin's review of four kinds of attendance requests: leave, re-punch, field punch and
 * errand. Each kind has a paged list query, a detail query, a single-status update and a
 * batch-status update. Every method takes a UserApprovalDao from IpuDaoManager for the "db_druid"
 * source and fills an IData map with upper-case keys from the request. It calls one or more DAO
 * methods and copies the returned row maps into value objects. When an update's status is "A", a
 * second call to updateRecordStatus sets a per-kind PUNCH_STATUS code (P, R, F or O). The method
 * reports 0 if that second call changes no row.
 */
package com.ai.ipu.attendance.service.impl;

import com.ai.ipu.attendance.dao.AtdLocationDao;
import com.ai.ipu.attendance.dao.AtdTaskDao;
import com.ai.ipu.attendance.dao.UserApprovalDao;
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
import com.ai.ipu.attendance.dto.vo.AtdLocationVo;
import com.ai.ipu.attendance.dto.vo.useratd.ErrandRecordVo;
import com.ai.ipu.attendance.dto.vo.useratd.FieldPunchRecordVo;
import com.ai.ipu.attendance.dto.vo.useratd.RePunchRecordVo;
import com.ai.ipu.attendance.dto.vo.useratd.UserLeaveRecordVo;
import com.ai.ipu.attendance.service.UserApprovalService;
import com.ai.ipu.database.dao.IpuDaoManager;
import com.ailk.common.data.IData;
import com.ailk.common.data.impl.DataMap;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * Declares no fields, so nothing is shared between calls; each method takes its own DAO and builds
 * its own parameter maps and date formatter.
 */
@Service
public class UserApprovalServiceImpl implements UserApprovalService {
    /**
     * Returns one page of leave requests matching the status, team, person-name and time-range
     * filters, as an empty list rather than null when nothing matches.
     */
    @Override
    public List<UserLeaveRecordVo> getLeaveList(GetLeaveListReq getLeaveListReq) throws Exception {
        // The DAO is fetched on every call rather than held in a field, so each request gets
        // whatever instance IpuDaoManager hands out for "db_druid".
        UserApprovalDao userApprovalDao = IpuDaoManager.takeDao(UserApprovalDao.class, "db_druid");

        // Filter values are copied as given, nulls included, so the DAO query receives a null for
        // any filter the caller left out. Reading the object and team ids throws
        // NullPointerException if the request carries no attendance object.
        IData params = new DataMap();
        params.put("ADMIN_STATUS", getLeaveListReq.getLeaveAdminStatus());
        params.put("ATD_OBJ_ID", getLeaveListReq.getAtdObj().getObjId());
        params.put("TEAM_ID", getLeaveListReq.getAtdObj().getTeamId());
        params.put("ATD_OBJ_NAME", getLeaveListReq.getAtdObjName());
        params.put("LEAVE_BEGIN_TIME", getLeaveListReq.getLeaveBeginTime());
        params.put("LEAVE_END_TIME", getLeaveListReq.getLeaveEndTime());

        // Missing paging values fall back to the first page with ten rows. A request with only
        // pageSize 20 is sent as PAGE_NUMBER 1, PAGE_SIZE 20.
        if (getLeaveListReq.getPageNumber() != null) {
            params.put("PAGE_NUMBER", getLeaveListReq.getPageNumber());
        } else {
            params.put("PAGE_NUMBER", 1);
        }

        if (getLeaveListReq.getPageSize() != null) {
            params.put("PAGE_SIZE", getLeaveListReq.getPageSize());
        } else {
            params.put("PAGE_SIZE", 10);
        }

        List<Map<String, Object>> leaveMapList = userApprovalDao.getLeaveList(params);

        List<UserLeaveRecordVo> userLeaveListVoRecord = new ArrayList<UserLeaveRecordVo>();

        // A null or empty DAO result skips the loop and yields the empty list created above.
        if (leaveMapList != null && leaveMapList.size() > 0) {
            for (Map<String, Object> leaveMap : leaveMapList) {
                UserLeaveRecordVo userLeaveRecordVo = new UserLeaveRecordVo();
                userLeaveRecordVo.setAtdObjName((String) leaveMap.get("ATD_OBJ_NAME"));
                // The id column goes through String.valueOf, so a numeric column value still
                // becomes text, and a missing one becomes the text "null". The other columns are
                // cast and must already be strings or null, or a ClassCastException is thrown.
                userLeaveRecordVo.setLeaveInstId(String.valueOf(leaveMap.get("LEAVE_INST_ID")));
                userLeaveRecordVo.setLeaveAskTime((String) leaveMap.get("LEAVE_ASK_TIME"));
                userLeaveRecordVo.setLeaveBeginTime((String) leaveMap.get("LEAVE_BEGIN_TIME"));
                userLeaveRecordVo.setLeaveEndTime((String) leaveMap.get("LEAVE_END_TIME"));
                userLeaveRecordVo.setLeaveType((String) leaveMap.get("LEAVE_TYPE"));
                userLeaveRecordVo.setAdminStatus((String) leaveMap.get("ADMIN_STATUS"));
                userLeaveRecordVo.setLeaveDesc((String) leaveMap.get("LEAVE_DESC"));
                userLeaveListVoRecord.add(userLeaveRecordVo);
            }
        }
        return userLeaveListVoRecord;
    }

    /**
     * Builds the full leave record for one LEAVE_INST_ID, adding pictures, the admin's remark, the
     * last update time and the reviewing admin's name.
     */
    @Override
    public UserLeaveRecordVo getLeaveDetail(GetLeaveRecordDetailReq getLeaveRecordDetailReq) throws Exception {
        UserApprovalDao userApprovalDao = IpuDaoManager.takeDao(UserApprovalDao.class, "db_druid");
        IData params = new DataMap();
        IData paramsForLeave = new DataMap();
        Map<String, Object> getAdminNameMap;
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        params.put("LEAVE_INST_ID", getLeaveRecordDetailReq.getLeaveInstId());

        UserLeaveRecordVo userLeaveDetailVo = new UserLeaveRecordVo();

        // The result is used without a null check, so a LEAVE_INST_ID with no row ends in a
        // NullPointerException on the first read below.
        Map<String, Object> leaveDetailMap = userApprovalDao.getLeaveDetail(params);

        userLeaveDetailVo.setAtdObjName((String) leaveDetailMap.get("ATD_OBJ_NAME"));
        userLeaveDetailVo.setLeaveInstId(String.valueOf(leaveDetailMap.get("LEAVE_INST_ID")));
        userLeaveDetailVo.setLeaveAskTime((String) leaveDetailMap.get("LEAVE_ASK_TIME"));
        userLeaveDetailVo.setLeaveBeginTime((String) leaveDetailMap.get("LEAVE_BEGIN_TIME"));
        userLeaveDetailVo.setLeaveEndTime((String) leaveDetailMap.get("LEAVE_END_TIME"));
        userLeaveDetailVo.setLeaveType((String) leaveDetailMap.get("LEAVE_TYPE"));
        userLeaveDetailVo.setAdminStatus((String) leaveDetailMap.get("ADMIN_STATUS"));
        userLeaveDetailVo.setLeaveDesc((String) leaveDetailMap.get("LEAVE_DESC"));
        userLeaveDetailVo.setLeavePic1((String) leaveDetailMap.get("LEAVE_PIC_1"));
        userLeaveDetailVo.setLeavePic2((String) leaveDetailMap.get("LEAVE_PIC_2"));
        userLeaveDetailVo.setLeavePic3((String) leaveDetailMap.get("LEAVE_PIC_3"));
        // UPDATED_TIME is turned to text, parsed with the pattern and formatted back, which
        // rewrites it in the "yyyy-MM-dd HH:mm:ss" shape. DateFormat.parse reads only the leading
        // match and ignores trailing text such as fractional seconds. A value whose start does not
        // fit the pattern throws ParseException out of this method.
        if (leaveDetailMap.get("UPDATED_TIME") != null) {
            userLeaveDetailVo.setUpdateTime(dateFormat.format(dateFormat.parse(String.valueOf(leaveDetailMap.get("UPDATED_TIME")))));
        }
        userLeaveDetailVo.setAdminDesc((String) leaveDetailMap.get("ADMIN_DESC"));

        //查询管理员名字
        paramsForLeave.put("adminId", leaveDetailMap.get("REPUNCH_ADMIN_ID"));
        // The admin id is taken from the leave row's REPUNCH_ADMIN_ID column and passed under the
        // lower-case key "adminId", unlike the upper-case keys elsewhere in this class.
        getAdminNameMap = userApprovalDao.getAdminName(paramsForLeave);
        // When no admin row is found the name stays unset. When the row lacks ATD_OBJ_NAME,
        // String.valueOf stores the text "null".
        if (getAdminNameMap != null && getAdminNameMap.size() > 0) {
            String objName = String.valueOf(getAdminNameMap.get("ATD_OBJ_NAME"));
            userLeaveDetailVo.setLeaveAdminName(objName);
        }

        return userLeaveDetailVo;
    }

    /**
     * Writes the admin status, remark and the reviewing admin's id onto one leave request and
     * returns the number of rows the status update changed.
     */
    @Override
    public int updateAdminStatus(UpdateAdminStatusReq UpdateAdminStatusReq) throws Exception {
        //调用userApprovalDao对象
        UserApprovalDao userApprovalDao = IpuDaoManager.takeDao(UserApprovalDao.class, "db_druid");
        IData params = new DataMap();

        params.put("ADMIN_STATUS", UpdateAdminStatusReq.getAdminStatus());
        params.put("LEAVE_INST_ID", UpdateAdminStatusReq.getLeaveInstId());
        params.put("ADMIN_DESC", UpdateAdminStatusReq.getAdminDesc());
        // The reviewer's own object id is stored as REPUNCH_ADMIN_ID; this is the column the
        // detail queries read back to look up the admin name.
        params.put("REPUNCH_ADMIN_ID", UpdateAdminStatusReq.getAtdObj().getObjId());

        int updateRow = userApprovalDao.updateAdminStatus(params);
        // A null admin status throws NullPointerException here, after the status update has
        // already run. Only "A" adds the record-status step; any other value returns the first
        // update's count unchanged.
        if (UpdateAdminStatusReq.getAdminStatus().equals("A")) {
            // PUNCH_STATUS is added to the same map, so updateRecordStatus receives LEAVE_INST_ID,
            // ADMIN_STATUS and the rest together with code "P".
            params.put("PUNCH_STATUS", "P");
            int recordStatus = userApprovalDao.updateRecordStatus(params);
            // If the record update touches no row the whole call reports 0, even though this
            // method has already issued the status update and does not undo it.
            if (recordStatus <= 0) {
                updateRow = 0;
            }
        }
        return updateRow;
    }

    /**
     * Applies one admin status to each leave id in the list and returns 0 if any item failed,
     * otherwise the row count of the last item.
     */
    @Override
    public int updateAdminStatusForList(UpdateAdminStatusForListReq UpdateAdminStatusForListReq) throws Exception {
        //调用userApprovalDao对象
        UserApprovalDao userApprovalDao = IpuDaoManager.takeDao(UserApprovalDao.class, "db_druid");
        // One parameter map serves every loop pass; LEAVE_INST_ID is overwritten per item, and
        // PUNCH_STATUS, once added, stays in the map for later items.
        IData params = new DataMap();

        // With a null or empty id list the loop never runs, so the method returns 0.
        int updateRow = 0;
        boolean failed = false;
        // No ADMIN_DESC is put here, so batch updates carry no remark, unlike the single-item
        // update.
        params.put("ADMIN_STATUS", UpdateAdminStatusForListReq.getAdminStatus());
        params.put("REPUNCH_ADMIN_ID", UpdateAdminStatusForListReq.getAtdObj().getObjId());

        if (UpdateAdminStatusForListReq.getLeaveInstIdList() != null && UpdateAdminStatusForListReq.getLeaveInstIdList().size() > 0) {
            for (String leaveInstId : UpdateAdminStatusForListReq.getLeaveInstIdList()) {
                params.put("LEAVE_INST_ID", leaveInstId);

                // Statuses other than "A" and "N" make no DAO call, so updateRow keeps its
                // previous value. On the first item that value is 0, which marks the batch failed.
                if (UpdateAdminStatusForListReq.getAdminStatus().equals("A")) {
                    updateRow = userApprovalDao.updateAdminStatus(params);
                    params.put("PUNCH_STATUS", "P");
                    int recordStatus = userApprovalDao.updateRecordStatus(params);
                    if (recordStatus <= 0) {
                        updateRow = 0;
                    }
                } else if (UpdateAdminStatusForListReq.getAdminStatus().equals("N")) {
                    updateRow = userApprovalDao.updateAdminStatus(params);
                }
                // Once failed is set it is never cleared. Ids [x, y] where x updates 1 row and y
                // updates 0 give failed = true and a result of 0.
                if (updateRow <= 0) {
                    failed = true;
                }
            }
        }

        // On success the value is the last item's count, not a sum. Three ids each changing 1 row
        // return 1.
        return failed ? 0 : updateRow;
    }

    /**
     * Returns one page of re-punch requests for the caller's team, each enriched with its task's
     * type by a separate task query per row.
     */
    @Override
    public List<RePunchRecordVo> getRePunchList(GetRePunchListReq getRePunchListReq) throws Exception {
        //调用userApprovalDao对象
        UserApprovalDao userApprovalDao = IpuDaoManager.takeDao(UserApprovalDao.class, "db_druid");
        AtdTaskDao atdTaskDao = IpuDaoManager.takeDao(AtdTaskDao.class, "db_druid");

        IData params = new DataMap();
        // paramsForTask is created once and reused for every row; ATD_TASK_ID is overwritten on
        // each pass, so no value from a previous row leaks into the next query.
        IData paramsForTask = new DataMap();

        // Only the team id is taken from the attendance object here; unlike the leave, field-punch
        // and errand lists, no ATD_OBJ_ID filter is sent.
        params.put("ADMIN_STATUS", getRePunchListReq.getRePunchAdminStatus());
        params.put("ATD_OBJ_NAME", getRePunchListReq.getAtdObjName());
        params.put("REPUNCH_BEGIN_TIME", getRePunchListReq.getRePunchBeginTime());
        params.put("REPUNCH_END_TIME", getRePunchListReq.getRePunchEndTime());
        params.put("TEAM_ID", getRePunchListReq.getAtdObj().getTeamId());
        if (getRePunchListReq.getPageNumber() != null) {
            params.put("PAGE_NUMBER", getRePunchListReq.getPageNumber());
        } else {
            params.put("PAGE_NUMBER", 1);
        }
        if (getRePunchListReq.getPageSize() != null) {
            params.put("PAGE_SIZE", getRePunchListReq.getPageSize());
        } else {
            params.put("PAGE_SIZE", 10);
        }

        List<Map<String, Object>> RePunchMapList = userApprovalDao.getRePunchList(params);

        List<RePunchRecordVo> RePunchRecord = new ArrayList<RePunchRecordVo>();

        if (RePunchMapList != null && RePunchMapList.size() > 0) {
            for (Map<String, Object> RePunchMap : RePunchMapList) {
                RePunchRecordVo rePunchRecordVo = new RePunchRecordVo();

                rePunchRecordVo.setAtdObjName((String) RePunchMap.get("ATD_OBJ_NAME"));
                rePunchRecordVo.setRePunchAskTime((String) RePunchMap.get("REPUNCH_ASK_TIME"));
                // Like the other id columns, REPUNCH_INST_ID goes through String.valueOf, so a
                // numeric id still becomes text and a missing one becomes "null".
                rePunchRecordVo.setRePunchInstid(String.valueOf(RePunchMap.get("REPUNCH_INST_ID")));
                rePunchRecordVo.setRePunchTime((String) RePunchMap.get("REPUNCH_TIME"));
                rePunchRecordVo.setTaskId((String) RePunchMap.get("TASK_ID"));

                //根据task_id调atdTask，查询出atdTaskType
                if (RePunchMap != null && RePunchMap.size() > 0) {
                    // String.valueOf turns a missing TASK_ID into the text "null", and that text
                    // is what the task query then receives.
                    paramsForTask.put("ATD_TASK_ID", String.valueOf(RePunchMap.get("TASK_ID")));
                    Map<String, Object> taskMap = atdTaskDao.getAtdTaskDetail(paramsForTask);
                    // If no task row comes back, atdTaskType is left unset for this record.
                    if (taskMap != null && taskMap.size() > 0) {
                        rePunchRecordVo.setAtdTaskType(String.valueOf(taskMap.get("ATD_TASK_TYPE")));
                    }
                }

                rePunchRecordVo.setLocationName((String) RePunchMap.get("LOCATION_NAME"));
                //分割查询数据，得到纬度、经度
                String str = (String) RePunchMap.get("REPUNCH_LOCATION");
                if (str != null) {
                    String longitude = str.substring(0, str.indexOf(","));
                    String latitude = str.substring(longitude.length() + 1, str.length());
                    rePunchRecordVo.setLongitude(longitude);
                    rePunchRecordVo.setLatitude(latitude);
                }

                rePunchRecordVo.setAdminStatus((String) RePunchMap.get("ADMIN_STATUS"));
                RePunchRecord.add(rePunchRecordVo);
            }
        }
        return RePunchRecord;
    }

    /**
     * Builds one re-punch record with the task's location list, split coordinates, pictures, admin
     * remark, update time and admin name. Returns null when the id has no row.
     */
    @Override
    public RePunchRecordVo getRePunchDetail(GetRePunchRecordDetailReq getRePunchRecordDetailReq) throws Exception {
        //调用userApprovalDao对象
        UserApprovalDao userApprovalDao = IpuDaoManager.takeDao(UserApprovalDao.class, "db_druid");
        AtdLocationDao atdLocationDao = IpuDaoManager.takeDao(AtdLocationDao.class, "db_druid");
        Map<String, Object> getAdminNameMap;
        IData params = new DataMap();
        IData paramsForAdmin = new DataMap();
        IData paramsForLocation = new DataMap();
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        List<AtdLocationVo> atdLocationVoList = new ArrayList<AtdLocationVo>();

        params.put("REPUNCH_INST_ID", getRePunchRecordDetailReq.getRePunchInstId());
        Map<String, Object> RePunchDetailMap = userApprovalDao.getRePunchDetail(params);
        // This is the only detail method that checks for a missing row; the leave, field-punch and
        // errand details read the map without this guard.
        if (RePunchDetailMap == null) {
            return null;
        }

        RePunchRecordVo rePunchRecordVo = new RePunchRecordVo();

        rePunchRecordVo.setAtdObjName((String) RePunchDetailMap.get("ATD_OBJ_NAME"));
        rePunchRecordVo.setRePunchAskTime((String) RePunchDetailMap.get("REPUNCH_ASK_TIME"));
        rePunchRecordVo.setRePunchInstid(String.valueOf(RePunchDetailMap.get("REPUNCH_INST_ID")));
        rePunchRecordVo.setRePunchTime((String) RePunchDetailMap.get("REPUNCH_TIME"));
        rePunchRecordVo.setTaskId((String) RePunchDetailMap.get("TASK_ID"));

        if (RePunchDetailMap != null && RePunchDetailMap.size() > 0) {
            //根据taskId查询对应的地点列表
            paramsForLocation.put("ATD_TASK_ID", RePunchDetailMap.get("TASK_ID"));
            // Each returned row becomes one AtdLocationVo in query order; a task with several
            // locations yields several entries.
            List<Map<String, Object>> rePunchLocationMapList = atdLocationDao.getLocationDetailByTask(paramsForLocation);
            if (rePunchLocationMapList != null && rePunchLocationMapList.size() > 0) {
                for (Map<String, Object> rePunchLocationMap : rePunchLocationMapList) {
                    AtdLocationVo atdLocationVo = new AtdLocationVo();
                    // String.valueOf turns any missing location column into the text "null" rather
                    // than leaving the field null.
                    atdLocationVo.setFencyValue(String.valueOf(rePunchLocationMap.get("FENCY_VALUE")));
                    atdLocationVo.setFencyType(String.valueOf(rePunchLocationMap.get("FENCY_TYPE")));
                    atdLocationVo.setLongitude(String.valueOf(rePunchLocationMap.get("LONGITUDE")));
                    atdLocationVo.setLatitude(String.valueOf(rePunchLocationMap.get("LATITUDE")));
                    atdLocationVo.setLocationName(String.valueOf(rePunchLocationMap.get("LOCATION_NAME")));
                    atdLocationVo.setLocationId(String.valueOf(rePunchLocationMap.get("LOCATION_ID")));

                    atdLocationVoList.add(atdLocationVo);
                }
            }
        }
        // The list is always set, so a task with no locations gives an empty list, never null.
        rePunchRecordVo.setAtdLocationVoList(atdLocationVoList);

        rePunchRecordVo.setLocationName((String) RePunchDetailMap.get("LOCATION_NAME"));
        //分割查询数据，得到纬度、经度
        String str = (String) RePunchDetailMap.get("REPUNCH_LOCATION");
        if (str != null) {
            String longitude = str.substring(0, str.indexOf(","));
            String latitude = str.substring(longitude.length() + 1, str.length());
            rePunchRecordVo.setLongitude(longitude);
            rePunchRecordVo.setLatitude(latitude);
        }
        rePunchRecordVo.setAdminStatus((String) RePunchDetailMap.get("ADMIN_STATUS"));
        rePunchRecordVo.setAdminDesc((String) RePunchDetailMap.get("ADMIN_DESC"));
        rePunchRecordVo.setRePunchDesc((String) RePunchDetailMap.get("REPUNCH_DESC"));
        rePunchRecordVo.setPicUrl1((String) RePunchDetailMap.get("REPUNCH_PIC_1"));
        rePunchRecordVo.setPicUrl2((String) RePunchDetailMap.get("REPUNCH_PIC_2"));
        rePunchRecordVo.setPicUrl3((String) RePunchDetailMap.get("REPUNCH_PIC_3"));
        rePunchRecordVo.setTaskId((String) RePunchDetailMap.get("TASK_ID"));
        // Uses the same UPDATED_TIME normalisation as the leave detail, with the same
        // ParseException if the stored text does not start in the pattern's shape.
        if (RePunchDetailMap.get("UPDATED_TIME") != null) {
            rePunchRecordVo.setUpdateTime(dateFormat.format(dateFormat.parse(String.valueOf(RePunchDetailMap.get("UPDATED_TIME")))));
        }
        //查询管理员名字
        paramsForAdmin.put("adminId", RePunchDetailMap.get("REPUNCH_ADMIN_ID"));
        getAdminNameMap = userApprovalDao.getAdminName(paramsForAdmin);
        if (getAdminNameMap != null && getAdminNameMap.size() > 0) {
            String objName = String.valueOf(getAdminNameMap.get("ATD_OBJ_NAME"));
            rePunchRecordVo.setRePunchAdminName(objName);
        }

        return rePunchRecordVo;
    }

    /**
     * Same two-step update as the leave case, keyed by REPUNCH_INST_ID through
     * updateRePunchStatus, with record code "R" when the status is "A".
     */
    @Override
    public int updateRePunchStatus(UpdateRePunchStatusReq UpdateRePunchStatusReq) throws Exception {
        //调用userApprovalDao对象
        UserApprovalDao userApprovalDao = IpuDaoManager.takeDao(UserApprovalDao.class, "db_druid");
        IData params = new DataMap();
        params.put("ADMIN_STATUS", UpdateRePunchStatusReq.getAdminStatus());
        params.put("REPUNCH_INST_ID", UpdateRePunchStatusReq.getRePunchInstId());
        params.put("ADMIN_DESC", UpdateRePunchStatusReq.getAdminDesc());
        params.put("REPUNCH_ADMIN_ID", UpdateRePunchStatusReq.getAtdObj().getObjId());

        int updateRow = userApprovalDao.updateRePunchStatus(params);
        if (UpdateRePunchStatusReq.getAdminStatus().equals("A")) {
            params.put("PUNCH_STATUS", "R");
            // A zero result from the record update forces the return value to 0, although the
            // re-punch status write has already been issued.
            int recordStatus = userApprovalDao.updateRecordStatus(params);
            if (recordStatus <= 0) {
                updateRow = 0;
            }
        }
        return updateRow;
    }

    /**
     * Batch form of the re-punch update; it follows the same rules as the leave batch. Any failing
     * id makes the result 0, an empty list gives 0, and otherwise the last id's count is returned.
     */
    @Override
    public int updateRePunchStatusForList(UpdateRepunchStatusForListReq UpdateRepunchStatusForListReq) throws Exception {
        //调用userApprovalDao对象
        UserApprovalDao userApprovalDao = IpuDaoManager.takeDao(UserApprovalDao.class, "db_druid");

        IData params = new DataMap();

        int updateRow = 0;
        boolean failed = false;
        // A null admin status in the request throws NullPointerException at the first equals call
        // inside the loop, but only once the list is non-empty.
        params.put("ADMIN_STATUS", UpdateRepunchStatusForListReq.getAdminStatus());
        params.put("REPUNCH_ADMIN_ID", UpdateRepunchStatusForListReq.getAtdObj().getObjId());

        if (UpdateRepunchStatusForListReq.getRePunchInstIdList() != null && UpdateRepunchStatusForListReq.getRePunchInstIdList().size() > 0) {
            for (String rePunchInstId : UpdateRepunchStatusForListReq.getRePunchInstIdList()) {
                params.put("REPUNCH_INST_ID", rePunchInstId);

                if (UpdateRepunchStatusForListReq.getAdminStatus().equals("A")) {
                    updateRow = userApprovalDao.updateRePunchStatus(params);
                    // "R" is put again on every approved item; the value never changes within one
                    // call, so repeating the put is harmless.
                    params.put("PUNCH_STATUS", "R");
                    int recordStatus = userApprovalDao.updateRecordStatus(params);
                    if (recordStatus <= 0) {
                        updateRow = 0;
                    }
                } else if (UpdateRepunchStatusForListReq.getAdminStatus().equals("N")) {
                    updateRow = userApprovalDao.updateRePunchStatus(params);
                }
                if (updateRow <= 0) {
                    failed = true;
                }
            }
        }

        return failed ? 0 : updateRow;
    }

    /**
     * Returns one page of field-punch (outwork) requests, filtered by the OUTWORK_BEGIN_TIME and
     * OUTWORK_END_TIME range and the same status, team and name filters as the leave list.
     */
    @Override
    public List<FieldPunchRecordVo> getFieldPunchList(GetFieldPunchListReq getFieldPunchListReq) throws Exception {
        //调用userApprovalDao对象
        UserApprovalDao userApprovalDao = IpuDaoManager.takeDao(UserApprovalDao.class, "db_druid");
        IData params = new DataMap();
        params.put("ADMIN_STATUS", getFieldPunchListReq.getAdminStatus());
        params.put("ATD_OBJ_ID", getFieldPunchListReq.getAtdObj().getObjId());
        params.put("TEAM_ID", getFieldPunchListReq.getAtdObj().getTeamId());
        params.put("ATD_OBJ_NAME", getFieldPunchListReq.getAtdObjName());
        params.put("OUTWORK_BEGIN_TIME", getFieldPunchListReq.getFieldPunchBeginTime());
        params.put("OUTWORK_END_TIME", getFieldPunchListReq.getFieldPunchEndTime());

        if (getFieldPunchListReq.getPageNumber() != null) {
            params.put("PAGE_NUMBER", getFieldPunchListReq.getPageNumber());
        } else {
            params.put("PAGE_NUMBER", 1);
        }
        if (getFieldPunchListReq.getPageSize() != null) {
            params.put("PAGE_SIZE", getFieldPunchListReq.getPageSize());
        } else {
            params.put("PAGE_SIZE", 10);
        }

        List<Map<String, Object>> fieldMapList = userApprovalDao.getFieldPunchList(params);

        List<FieldPunchRecordVo> fieldPunchRecordVoList = new ArrayList<FieldPunchRecordVo>();

        // As in the other lists, a null or empty DAO result yields an empty list.
        if (fieldMapList != null && fieldMapList.size() > 0) {
            for (Map<String, Object> fieldMap : fieldMapList) {
                FieldPunchRecordVo fieldPunchRecordVo = new FieldPunchRecordVo();
                fieldPunchRecordVo.setAtdObjName((String) fieldMap.get("ATD_OBJ_NAME"));
                fieldPunchRecordVo.setOutWorkInstId(String.valueOf(fieldMap.get("OUTWORK_INST_ID")));
                fieldPunchRecordVo.setOutWorkAskTime((String) fieldMap.get("OUTWORK_ASK_TIME"));
                fieldPunchRecordVo.setOutworkDesc((String) fieldMap.get("OUTWORK_DESC"));
                fieldPunchRecordVo.setOutworkInstStatus((String) fieldMap.get("OUTWORK_INST_STATUS"));
                fieldPunchRecordVo.setOutworkLocationDesc((String) fieldMap.get("OUTWORK_LOCATION_DESC"));
                fieldPunchRecordVo.setAdminStatus((String) fieldMap.get("ADMIN_STATUS"));
                fieldPunchRecordVoList.add(fieldPunchRecordVo);
            }
        }
        return fieldPunchRecordVoList;
    }

    /**
     * Builds one field-punch record with split coordinates, the raw location text, pictures,
     * update time and reviewer name; it reads the row without a null check, so an unknown id
     * throws NullPointerException.
     */
    @Override
    public FieldPunchRecordVo getFieldPunchDetail(GetFieldPunchRecordDetailReq getFieldPunchRecordDetailReq) throws Exception {
        //调用userApprovalDao对象
        UserApprovalDao userApprovalDao = IpuDaoManager.takeDao(UserApprovalDao.class, "db_druid");

        IData params = new DataMap();
        Map<String, Object> getAdminNameMap;
        IData paramsForField = new DataMap();

        params.put("OUTWORK_INST_ID", getFieldPunchRecordDetailReq.getFieldPunchInstId());

        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Map<String, Object> FieldPunchDetailMap = userApprovalDao.getFeildPunchDetail(params);

        FieldPunchRecordVo fieldPunchRecordVo = new FieldPunchRecordVo();
        fieldPunchRecordVo.setOutWorkInstId(String.valueOf(FieldPunchDetailMap.get("OUTWORK_INST_ID")));
        fieldPunchRecordVo.setOutWorkAskTime((String) FieldPunchDetailMap.get("OUTWORK_ASK_TIME"));
        fieldPunchRecordVo.setOutworkDesc((String) FieldPunchDetailMap.get("OUTWORK_DESC"));
        fieldPunchRecordVo.setAdminDesc((String) FieldPunchDetailMap.get("ADMIN_DESC"));
        fieldPunchRecordVo.setOutworkLocationDesc((String) FieldPunchDetailMap.get("OUTWORK_LOCATION_DESC"));

        //分割查询数据，得到纬度、经度
        String str = (String) FieldPunchDetailMap.get("OUTWORK_LOCATION");
        if (str != null) {
            String longitude = str.substring(0, str.indexOf(","));
            String latitude = str.substring(longitude.length() + 1, str.length());
            fieldPunchRecordVo.setLongitude(longitude);
            fieldPunchRecordVo.setLatitude(latitude);
        }

        fieldPunchRecordVo.setAdminStatus((String) FieldPunchDetailMap.get("ADMIN_STATUS"));
        // The unsplit location text is kept as well, so the record carries both the joined string
        // and its two parts.
        fieldPunchRecordVo.setOutworkLocation((String) FieldPunchDetailMap.get("OUTWORK_LOCATION"));
        fieldPunchRecordVo.setAtdObjName((String) FieldPunchDetailMap.get("ATD_OBJ_NAME"));
        fieldPunchRecordVo.setOutworkInstStatus((String) FieldPunchDetailMap.get("OUTWORK_INST_STATUS"));
        fieldPunchRecordVo.setPicUrl1((String) FieldPunchDetailMap.get("OUTWORK_PIC_1"));
        fieldPunchRecordVo.setPicUrl2((String) FieldPunchDetailMap.get("OUTWORK_PIC_2"));
        fieldPunchRecordVo.setPicUrl3((String) FieldPunchDetailMap.get("OUTWORK_PIC_3"));
        // A missing UPDATED_TIME leaves updateTime unset instead of failing the parse.
        if (FieldPunchDetailMap.get("UPDATED_TIME") != null) {
            fieldPunchRecordVo.setUpdateTime(dateFormat.format(dateFormat.parse(String.valueOf(FieldPunchDetailMap.get("UPDATED_TIME")))));
        }

        //查询管理员名字
        paramsForField.put("adminId", FieldPunchDetailMap.get("REPUNCH_ADMIN_ID"));
        getAdminNameMap = userApprovalDao.getAdminName(paramsForField);
        if (getAdminNameMap != null && getAdminNameMap.size() > 0) {
            // Here the name is cast rather than passed through String.valueOf. A missing name
            // stays null instead of becoming "null", and a non-string value throws
            // ClassCastException. The result is stored through setRePunchAdminName.
            String objName = (String) getAdminNameMap.get("ATD_OBJ_NAME");
            fieldPunchRecordVo.setRePunchAdminName(objName);
        }
        return fieldPunchRecordVo;
    }

    /**
     * Same two-step update as the leave case, keyed by OUTWORK_INST_ID through
     * updateFieldPunchStatus, with record code "F" when the status is "A".
     */
    @Override
    public int updateFieldPunchStatus(UpdateFieldPunchStatusReq UpdateFieldPunchStatusReq) throws Exception {
        //调用userApprovalDao对象
        UserApprovalDao userApprovalDao = IpuDaoManager.takeDao(UserApprovalDao.class, "db_druid");
        IData params = new DataMap();

        params.put("ADMIN_STATUS", UpdateFieldPunchStatusReq.getAdminStatus());
        params.put("OUTWORK_INST_ID", UpdateFieldPunchStatusReq.getOutworkInstId());
        params.put("ADMIN_DESC", UpdateFieldPunchStatusReq.getAdminDesc());
        params.put("REPUNCH_ADMIN_ID", UpdateFieldPunchStatusReq.getAtdObj().getObjId());
        int updateRow = userApprovalDao.updateFieldPunchStatus(params);
        if (UpdateFieldPunchStatusReq.getAdminStatus().equals("A")) {
            params.put("PUNCH_STATUS", "F");
            // The record update reuses the whole map, so it receives OUTWORK_INST_ID rather than a
            // leave or re-punch id for this kind.
            int recordStatus = userApprovalDao.updateRecordStatus(params);
            if (recordStatus <= 0) {
                updateRow = 0;
            }
        }
        return updateRow;
    }

    /**
     * Batch form of the field-punch update, with the same rules as the other batches. A failed
     * item cannot be cleared by a later success, and the success value is the last item's count.
     */
    @Override
    public int updateFieldPunchStatusForList(UpdateFieldPunchStatusForListReq UpdateFieldPunchStatusForListReq) throws Exception {
        //调用userApprovalDao对象
        UserApprovalDao userApprovalDao = IpuDaoManager.takeDao(UserApprovalDao.class, "db_druid");
        IData params = new DataMap();

        int updateRow = 0;
        boolean failed = false;
        params.put("ADMIN_STATUS", UpdateFieldPunchStatusForListReq.getAdminStatus());
        params.put("REPUNCH_ADMIN_ID", UpdateFieldPunchStatusForListReq.getAtdObj().getObjId());

        if (UpdateFieldPunchStatusForListReq.getFieldPunchInstIdList() != null && UpdateFieldPunchStatusForListReq.getFieldPunchInstIdList().size() > 0) {
            for (String FieldPunchInstId : UpdateFieldPunchStatusForListReq.getFieldPunchInstIdList()) {
                // Each pass replaces OUTWORK_INST_ID in the shared map before the status checks,
                // so every DAO call in the pass sees the current id.
                params.put("OUTWORK_INST_ID", FieldPunchInstId);

                if (UpdateFieldPunchStatusForListReq.getAdminStatus().equals("A")) {
                    updateRow = userApprovalDao.updateFieldPunchStatus(params);
                    params.put("PUNCH_STATUS", "F");
                    int recordStatus = userApprovalDao.updateRecordStatus(params);
                    if (recordStatus <= 0) {
                        updateRow = 0;
                    }
                } else if (UpdateFieldPunchStatusForListReq.getAdminStatus().equals("N")) {
                    updateRow = userApprovalDao.updateFieldPunchStatus(params);
                }
                if (updateRow <= 0) {
                    failed = true;
                }
            }

        }

        return failed ? 0 : updateRow;
    }

    /**
     * Returns one page of errand requests, filtered by status, the caller's object and team ids,
     * person name and the ERRAND_BEGIN_TIME to ERRAND_END_TIME range.
     */
    @Override
    public List<ErrandRecordVo> getErrandList(GetErrandListReq GetErrandListReq) throws Exception {
        //调用userApprovalDao对象
        UserApprovalDao userApprovalDao = IpuDaoManager.takeDao(UserApprovalDao.class, "db_druid");

        IData params = new DataMap();
        params.put("ADMIN_STATUS", GetErrandListReq.getErrandAdminStatus());
        params.put("ATD_OBJ_ID", GetErrandListReq.getAtdObj().getObjId());
        params.put("TEAM_ID", GetErrandListReq.getAtdObj().getTeamId());
        params.put("ATD_OBJ_NAME", GetErrandListReq.getAtdObjName());
        params.put("ERRAND_BEGIN_TIME", GetErrandListReq.getErrandBeginTime());
        params.put("ERRAND_END_TIME", GetErrandListReq.getErrandEndTime());
        // The paging defaults match the other lists: page 1 and ten rows when the request leaves
        // them null.
        if (GetErrandListReq.getPageNumber() != null) {
            params.put("PAGE_NUMBER", GetErrandListReq.getPageNumber());
        } else {
            params.put("PAGE_NUMBER", 1);
        }
        if (GetErrandListReq.getPageSize() != null) {
            params.put("PAGE_SIZE", GetErrandListReq.getPageSize());
        } else {
            params.put("PAGE_SIZE", 10);
        }

        List<Map<String, Object>> ErrandMapList = userApprovalDao.getErrandList(params);

        List<ErrandRecordVo> errandListVoRecord = new ArrayList<ErrandRecordVo>();

        if (ErrandMapList != null && ErrandMapList.size() > 0) {
            for (Map<String, Object> errandMap : ErrandMapList) {
                ErrandRecordVo errandRecordVo = new ErrandRecordVo();
                errandRecordVo.setAtdObjName((String) errandMap.get("ATD_OBJ_NAME"));
                // ERRAND_INST_ID goes through String.valueOf, so a numeric id still becomes text;
                // the other columns are cast and must already be strings or null.
                errandRecordVo.setErrandInstId(String.valueOf(errandMap.get("ERRAND_INST_ID")));
                errandRecordVo.setErrandAskTime((String) errandMap.get("ERRAND_ASK_TIME"));
                errandRecordVo.setErrandBeginTime((String) errandMap.get("ERRAND_BEGIN_TIME"));
                errandRecordVo.setErrandEndTime((String) errandMap.get("ERRAND_END_TIME"));
                errandRecordVo.setErrandDesc((String) errandMap.get("ERRAND_DESC"));
                errandRecordVo.setErrandInstStatus((String) errandMap.get("ERRAND_INST_STATUS"));
                errandRecordVo.setErrandLocationDesc((String) errandMap.get("ERRAND_LOCATION_DESC"));
                errandRecordVo.setAdminStatus((String) errandMap.get("ADMIN_STATUS"));
                errandListVoRecord.add(errandRecordVo);
            }
        }
        return errandListVoRecord;
    }

    /**
     * Builds one errand record with pictures, update time, admin remark and reviewer name; an id
     * with no row gives a null map and a NullPointerException on the first read.
     */
    @Override
    public ErrandRecordVo getErrandDetail(GetErrandDetailReq GetErrandDetailReq) throws Exception {
        UserApprovalDao userApprovalDao = IpuDaoManager.takeDao(UserApprovalDao.class, "db_druid");
        IData params = new DataMap();
        IData paramsForErrand = new DataMap();
        Map<String, Object> getAdminNameMap;
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        params.put("ERRAND_INST_ID", GetErrandDetailReq.getErrandInstId());

        ErrandRecordVo errandDetailVo = new ErrandRecordVo();

        Map<String, Object> errandDetailMap = userApprovalDao.getErrandDetail(params);

        errandDetailVo.setAtdObjName((String) errandDetailMap.get("ATD_OBJ_NAME"));
        errandDetailVo.setErrandInstId(String.valueOf(errandDetailMap.get("ERRAND_INST_ID")));
        errandDetailVo.setErrandAskTime((String) errandDetailMap.get("ERRAND_ASK_TIME"));
        errandDetailVo.setErrandBeginTime((String) errandDetailMap.get("ERRAND_BEGIN_TIME"));
        errandDetailVo.setErrandEndTime((String) errandDetailMap.get("ERRAND_END_TIME"));
        errandDetailVo.setErrandLocationDesc((String) errandDetailMap.get("ERRAND_LOCATION_DESC"));
        errandDetailVo.setErrandInstStatus((String) errandDetailMap.get("ERRAND_INST_STATUS"));
        errandDetailVo.setAdminStatus((String) errandDetailMap.get("ADMIN_STATUS"));
        errandDetailVo.setErrandDesc((String) errandDetailMap.get("ERRAND_DESC"));
        // The picture columns here are named ERRAND_PIC1 to ERRAND_PIC3, without the underscore
        // before the digit that the leave, re-punch and outwork picture keys use.
        errandDetailVo.setErrandPic1((String) errandDetailMap.get("ERRAND_PIC1"));
        errandDetailVo.setErrandPic2((String) errandDetailMap.get("ERRAND_PIC2"));
        errandDetailVo.setErrandPic3((String) errandDetailMap.get("ERRAND_PIC3"));
        // Same UPDATED_TIME handling as the other details. It is skipped when the column is null
        // and throws ParseException when the text does not start in the pattern's shape.
        if (errandDetailMap.get("UPDATED_TIME") != null) {
            errandDetailVo.setUpdateTime(dateFormat.format(dateFormat.parse(String.valueOf(errandDetailMap.get("UPDATED_TIME")))));
        }
        errandDetailVo.setAdminDesc((String) errandDetailMap.get("ADMIN_DESC"));

        //查询管理员名字
        paramsForErrand.put("adminId", errandDetailMap.get("REPUNCH_ADMIN_ID"));
        getAdminNameMap = userApprovalDao.getAdminName(paramsForErrand);
        if (getAdminNameMap != null && getAdminNameMap.size() > 0) {
            String objName = String.valueOf(getAdminNameMap.get("ATD_OBJ_NAME"));
            errandDetailVo.setErrandAdminName(objName);
        }

        return errandDetailVo;

    }

    /**
     * Same two-step update as the leave case, keyed by ERRAND_INST_ID through updateErrandStatus,
     * with record code "O" when the status is "A".
     */
    @Override
    public int updateErrandStatus(UpdateErrandStatusReq UpdateErrandStatusReq) throws Exception {
        //调用userApprovalDao对象
        UserApprovalDao userApprovalDao = IpuDaoManager.takeDao(UserApprovalDao.class, "db_druid");
        IData params = new DataMap();

        params.put("ADMIN_STATUS", UpdateErrandStatusReq.getAdminStatus());
        params.put("ERRAND_INST_ID", UpdateErrandStatusReq.getErrandInstId());
        params.put("ADMIN_DESC", UpdateErrandStatusReq.getAdminDesc());
        params.put("REPUNCH_ADMIN_ID", UpdateErrandStatusReq.getAtdObj().getObjId());

        int updateRow = userApprovalDao.updateErrandStatus(params);
        if (UpdateErrandStatusReq.getAdminStatus().equals("A")) {
            params.put("PUNCH_STATUS", "O");
            int recordStatus = userApprovalDao.updateRecordStatus(params);
            // A record update that changes no row makes the method return 0 even though the errand
            // status write has already gone through.
            if (recordStatus <= 0) {
                updateRow = 0;
            }
        }
        return updateRow;
    }

    /**
     * Batch form of the errand update; the loop variable is named leaveInstId but fills
     * ERRAND_INST_ID. Any failing id makes the result 0, an empty list gives 0, and otherwise the
     * last id's count is returned.
     */
    @Override
    public int updateErrandStatusForList(UpdateErrandStatusForListReq UpdateErrandStatusForListReq) throws Exception {
        //调用userApprovalDao对象
        UserApprovalDao userApprovalDao = IpuDaoManager.takeDao(UserApprovalDao.class, "db_druid");
        IData params = new DataMap();

        int updateRow = 0;
        boolean failed = false;
        params.put("ADMIN_STATUS", UpdateErrandStatusForListReq.getAdminStatus());
        params.put("REPUNCH_ADMIN_ID", UpdateErrandStatusForListReq.getAtdObj().getObjId());

        if (UpdateErrandStatusForListReq.getErrandInstIdList() != null && UpdateErrandStatusForListReq.getErrandInstIdList().size() > 0) {
            for (String leaveInstId : UpdateErrandStatusForListReq.getErrandInstIdList()) {
                params.put("ERRAND_INST_ID", leaveInstId);

                // Inside the "A" branch the errand status is written before the record status. If
                // the record update returns 0 for one id, the whole batch reports 0 while earlier
                // ids stay updated.
                if (UpdateErrandStatusForListReq.getAdminStatus().equals("A")) {
                    updateRow = userApprovalDao.updateErrandStatus(params);
                    params.put("PUNCH_STATUS", "O");
                    int recordStatus = userApprovalDao.updateRecordStatus(params);
                    if (recordStatus <= 0) {
                        updateRow = 0;
                    }
                } else if (UpdateErrandStatusForListReq.getAdminStatus().equals("N")) {
                    updateRow = userApprovalDao.updateErrandStatus(params);
                }
                // A status other than "A" or "N" runs no update. The item then inherits the
                // previous item's count, or 0 on the first pass, which sets failed.
                if (updateRow <= 0) {
                    failed = true;
                }
            }
        }

        return failed ? 0 : updateRow;
    }

}
