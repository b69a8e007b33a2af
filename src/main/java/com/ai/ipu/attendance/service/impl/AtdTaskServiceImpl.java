/*
 * Creates and reads attendance tasks. A task is one punch rule, either clock-in (W) or clock-out
 * (T), with a base time, a window of earliest, threshold and latest times, and links to zero or
 * more locations. addTask fills missing window times from the base time through
 * WorkDays.getNewTime, inserts the task through AtdTaskDao and commits. It then inserts and
 * commits one task-location link per location id. The two read methods load task rows from
 * AtdTaskDao and, for each task, the linked locations from AtdLocationDao, building a view with a
 * location list and a comma-joined name string.
 */
package com.ai.ipu.attendance.service.impl;

import com.ai.ipu.attendance.dao.AtdLocationDao;
import com.ai.ipu.attendance.dao.AtdTaskDao;
import com.ai.ipu.attendance.dto.req.atdtask.AddTaskReq;
import com.ai.ipu.attendance.dto.req.atdtask.GetAtdTaskDetailReq;
import com.ai.ipu.attendance.dto.req.atdtask.GetAtdTaskListReq;
import com.ai.ipu.attendance.dto.vo.AtdLocationVo;
import com.ai.ipu.attendance.dto.vo.AtdTaskVo;
import com.ai.ipu.attendance.service.AtdTaskService;
import com.ai.ipu.attendance.util.WorkDays;
import com.ai.ipu.database.conn.SqlSessionManager;
import com.ai.ipu.database.dao.IpuDaoManager;
import com.ailk.common.data.IData;
import com.ailk.common.data.impl.DataMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * 功能：任务信息服务接口实现类 <br>
 */
@Service
public class AtdTaskServiceImpl implements AtdTaskService {


    /**
     * Only the W and T punch types insert anything; any other type skips both branches and returns
     * 0.
     */
    @Override
    public int addTask(AddTaskReq req) throws Exception {
        AtdTaskDao atdTaskDao = IpuDaoManager.takeDao(AtdTaskDao.class,"db_druid");
        //查询条件的value
        IData params = new DataMap();
        //插考勤位置与任务的关系用到的参数
        IData paramsForTask = new DataMap();
        Map<String,Integer> map;
        int insertRow = 0;
        //上班打卡
        if (req.getPunchType().equals("W")){
            // A field counts as unset when it is null or empty, and "".equals is used so a null
            // field does not throw. Only unset fields get a default derived from the base time;
            // times the caller supplies are kept as sent.
            if ("".equals(req.getBeginPunchErelistTime()) || req.getBeginPunchErelistTime() == null ){
                req.setBeginPunchErelistTime(WorkDays.getNewTime(req.getBeginPunchTime(),"H",-4));//设置初始最早打卡时间为上班基准时间前4小时
            }
            if ("".equals(req.getBeginPunchLateTime()) || req.getBeginPunchLateTime() == null ){
                req.setBeginPunchLateTime(WorkDays.getNewTime(req.getBeginPunchTime(),"S",15));//设置初始迟到时间为上班基准时间后15秒
            }
            if ("".equals(req.getBeginPunchLatistTime()) || req.getBeginPunchLatistTime() == null ){
                req.setBeginPunchLatistTime(WorkDays.getNewTime(req.getBeginPunchTime(),"H",2));//设置初始最晚打卡时间为上班基准时间后2小时
            }
            // Clock-in mapping: the earliest time is written to both ATD_TASK_EARLIST_TIME and
            // ATD_TASK_BEGIN_TIME, the late threshold becomes ATD_TASK_END_TIME, and the exception
            // type is fixed to L.
            params.put("ATD_TASK_TYPE",req.getPunchType());
            params.put("ATD_TASK_DESC",req.getAtdTaskDesc());
            params.put("ATD_EXPT_TYPE","L");
            params.put("ATD_TASK_TIME",req.getBeginPunchTime());
            params.put("ATD_TASK_EARLIST_TIME",req.getBeginPunchErelistTime());
            params.put("ATD_TASK_BEGIN_TIME",req.getBeginPunchErelistTime());
            params.put("ATD_TASK_END_TIME",req.getBeginPunchLateTime());
            params.put("ATD_TASK_LAST_TIME",req.getBeginPunchLatistTime());
            map = atdTaskDao.addTask(params);
            // The task row is committed before any link is written, so a failure while linking
            // leaves the task in place.
            SqlSessionManager.commit("db_druid");//需要手动提交事务
            String taskId = String.valueOf(map.get("ATD_TASK_ID"));
            // The DAO result map carries both the generated ATD_TASK_ID and the inserted-row
            // count. The count is what this method returns, and the id is what the links below
            // use.
            insertRow = map.get("新增条数").intValue();
            if (taskId != null && taskId != "" && req.getLocationIdList() != null && req.getLocationIdList().size()>0 ){
                for (String locId:req.getLocationIdList()
                     ) {
                    // One parameter map serves every link. Both keys are overwritten on each pass,
                    // so each insert sees only the current task-location pair.
                    paramsForTask.put("ATD_TASK_ID",taskId);
                    paramsForTask.put("LOCATION_ID",locId);
                    atdTaskDao.addLocTaskRela(paramsForTask);
                    // Each link commits on its own, so if one insert throws, the task and the
                    // links before it stay committed.
                    SqlSessionManager.commit("db_druid");//需要手动提交事务
                }
            }
        }
        //下班打卡
        if (req.getPunchType().equals("T")){
            // Same default rule as clock-in, but derived from the end base time.
            if ("".equals(req.getEndPunchErelistTime()) || req.getEndPunchErelistTime() == null ){
                req.setEndPunchErelistTime(WorkDays.getNewTime(req.getEndPunchTime(),"H",-2));//设置初始最早打卡时间为下班基准时间前2小时
            }
            if ("".equals(req.getEndPunchEarlyTime()) || req.getEndPunchEarlyTime() == null ){
                req.setEndPunchEarlyTime(WorkDays.getNewTime(req.getEndPunchTime(),"S",15));//设置初始早退时间为下班基准时间后15秒
            }
            if ("".equals(req.getEndPunchLatistTime()) || req.getEndPunchLatistTime() == null ){
                req.setEndPunchLatistTime(WorkDays.getNewTime(req.getEndPunchTime(),"H",4));//设置初始最晚打卡时间为下班基准时间后4小时
            }
            params.put("ATD_TASK_TYPE",req.getPunchType());
            params.put("ATD_TASK_DESC",req.getAtdTaskDesc());
            // Clock-out mirrors clock-in, except that the exception type is E and
            // ATD_TASK_END_TIME holds the early-leave threshold.
            params.put("ATD_EXPT_TYPE","E");
            params.put("ATD_TASK_TIME",req.getEndPunchTime());
            params.put("ATD_TASK_EARLIST_TIME",req.getEndPunchErelistTime());
            params.put("ATD_TASK_BEGIN_TIME",req.getEndPunchErelistTime());
            params.put("ATD_TASK_END_TIME",req.getEndPunchEarlyTime());
            params.put("ATD_TASK_LAST_TIME",req.getEndPunchLatistTime());
            map = atdTaskDao.addTask(params);
            SqlSessionManager.commit("db_druid");//需要手动提交事务
            String taskId = String.valueOf(map.get("ATD_TASK_ID"));
            insertRow = map.get("新增条数").intValue();
            if (taskId != null && taskId != "" && req.getLocationIdList() != null && req.getLocationIdList().size()>0 ){
                for (String locId:req.getLocationIdList()
                ) {
                    paramsForTask.put("ATD_TASK_ID",taskId);
                    paramsForTask.put("LOCATION_ID",locId);
                    atdTaskDao.addLocTaskRela(paramsForTask);
                    SqlSessionManager.commit("db_druid");//需要手动提交事务
                }
            }
        }
        // For a W or T request this is the row count from the DAO map; the number of location
        // links written is not added to it.
        return insertRow;
    }

    /**
     * Lists one page of tasks filtered by type, then runs one location query per task row to
     * attach that task's linked locations.
     */
    @Override
    public List<AtdTaskVo> getAtdTaskList(GetAtdTaskListReq req)
            throws Exception {
        AtdTaskDao atdTaskDao = IpuDaoManager.takeDao(AtdTaskDao.class,"db_druid");
        AtdLocationDao atdLocationDao = IpuDaoManager.takeDao(AtdLocationDao.class,"db_druid");
        IData params = new DataMap();//查询条件的value
        IData paramsByTask = new DataMap();//查询条件的value，根据考勤任务查相关的位置
        //查询结果返回值
        List<AtdTaskVo> retList = new ArrayList<AtdTaskVo>();

        // A null type is put into the map as null; how that filters is left to the DAO.
        params.put("ATD_TASK_TYPE",req.getAtdTaskType());//打卡类型，上下班
        // Paging defaults to page 1 with 10 rows when the request leaves either value null.
        if (req.getPageNumber() != null){
            params.put("PAGE_NUMBER",req.getPageNumber());
        } else {
            params.put("PAGE_NUMBER",1);
        }
        if (req.getPageSize()!= null){
            params.put("PAGE_SIZE",req.getPageSize());
        } else {
            params.put("PAGE_SIZE",10);
        }

        List<Map<String , Object>> atdTaskMapList = atdTaskDao.getAtdTaskList(params);
        if (atdTaskMapList != null && atdTaskMapList.size()>0){
            for (Map<String , Object> atdTaskMap : atdTaskMapList){
                // Both the buffer and the list are created fresh for each task, so names from one
                // task never carry into the next.
                StringBuffer buf = new StringBuffer(); //考拼接各个地点信息名称展示在页面而定义的字符串
                List<AtdLocationVo> locationVoList = new ArrayList<AtdLocationVo>();
                AtdTaskVo atdTaskVo = new AtdTaskVo();
                atdTaskVo.setAtdTaskType(String.valueOf(atdTaskMap.get("ATD_TASK_TYPE")));
                atdTaskVo.setAtdTaskDesc(String.valueOf(atdTaskMap.get("ATD_TASK_DESC")));
                atdTaskVo.setAtdTaskId(String.valueOf(atdTaskMap.get("ATD_TASK_ID")));
                atdTaskVo.setAtdExptType(String.valueOf(atdTaskMap.get("ATD_EXPT_TYPE")));

                //上班类型展示上班基准时间ATD_TASK_TIME
                if (atdTaskVo.getAtdTaskType().equals("W")){
                    atdTaskVo.setBeginPunchTime(String.valueOf(atdTaskMap.get("ATD_TASK_TIME")));
                }
                //下班类型展示下班基准时间ATD_TASK_TIME
                if (atdTaskVo.getAtdTaskType().equals("T")){
                    atdTaskVo.setEndPunchTime(String.valueOf(atdTaskMap.get("ATD_TASK_TIME")));
                }

                // paramsByTask is shared across the loop, and overwriting ATD_TASK_ID each time
                // keeps each location query scoped to the current task.
                paramsByTask.put("ATD_TASK_ID",atdTaskVo.getAtdTaskId());//条件id
                List<Map<String , Object>> locationMapList = atdLocationDao.getLocationDetailByTask(paramsByTask);
                if (locationMapList != null && locationMapList.size()>0){
                    for (Map<String , Object> locationMap : locationMapList){
                        AtdLocationVo locationVo = new AtdLocationVo();
                        // Only id, name and description are copied; fence and coordinate fields
                        // stay unset in this view.
                        locationVo.setLocationId(String.valueOf(locationMap.get("LOCATION_ID")));
                        locationVo.setLocationName(String.valueOf(locationMap.get("LOCATION_NAME")));
                        locationVo.setLocationDesc(String.valueOf(locationMap.get("LOCATION_DESC")));
                        locationVoList.add(locationVo);
                        buf.append(String.valueOf(locationMap.get("LOCATION_NAME"))+",");//拼接各个地点信息名称
                    }
                }
                atdTaskVo.setAtdLocationVoList(locationVoList);//包含地点信息List
                if (buf.length() > 0){ //如果有值
                    // For linked names A and B the buffer holds "A,B," and this yields "A,B". With
                    // no linked locations, locationNames is never set.
                    String locationNames = buf.substring(0, buf.length() - 1); //去掉最后一个逗号
                    atdTaskVo.setLocationNames(locationNames);//包含地点信息名称的String
                }
                retList.add(atdTaskVo);
            }
        }
        return retList;
    }

    /**
     * Loads a single task by id with its full time window and linked locations. Returns null when
     * the DAO finds no row, before any location query runs.
     */
    @Override
    public AtdTaskVo getAtdTaskDetail(GetAtdTaskDetailReq req)
            throws Exception {
        AtdTaskDao atdTaskDao = IpuDaoManager.takeDao(AtdTaskDao.class,"db_druid");
        AtdLocationDao atdLocationDao = IpuDaoManager.takeDao(AtdLocationDao.class,"db_druid");
        IData params = new DataMap();//查询条件的value
        IData paramsByTask = new DataMap();//查询条件的value，根据考勤任务查相关的位置
        StringBuffer buf = new StringBuffer(); //考拼接各个地点信息名称展示在页面而定义的字符串
        //查询结果返回值
        List<AtdLocationVo> locationVoList = new ArrayList<AtdLocationVo>();

        params.put("ATD_TASK_ID",req.getAtdTaskId());
        Map<String , Object> atdTaskMap = atdTaskDao.getAtdTaskDetail(params);
        if (atdTaskMap == null) {
            return null;
        }
        AtdTaskVo atdTaskVo = new AtdTaskVo();
        atdTaskVo.setAtdTaskType(String.valueOf(atdTaskMap.get("ATD_TASK_TYPE")));
        atdTaskVo.setAtdTaskDesc(String.valueOf(atdTaskMap.get("ATD_TASK_DESC")));
        atdTaskVo.setAtdTaskId(String.valueOf(atdTaskMap.get("ATD_TASK_ID")));
        atdTaskVo.setAtdExptType(String.valueOf(atdTaskMap.get("ATD_EXPT_TYPE")));
        // Window columns map back to type-specific fields, reversing addTask: ATD_TASK_END_TIME is
        // the late threshold for W and the early-leave threshold for T.
        if (atdTaskVo.getAtdTaskType().equals("W")){
            atdTaskVo.setBeginPunchErelistTime(String.valueOf(atdTaskMap.get("ATD_TASK_EARLIST_TIME")));
            atdTaskVo.setBeginPunchLateTime(String.valueOf(atdTaskMap.get("ATD_TASK_END_TIME")));
            atdTaskVo.setBeginPunchLatistTime(String.valueOf(atdTaskMap.get("ATD_TASK_LAST_TIME")));
            atdTaskVo.setBeginPunchTime(String.valueOf(atdTaskMap.get("ATD_TASK_TIME")));
        }
        if (atdTaskVo.getAtdTaskType().equals("T")){
            atdTaskVo.setEndPunchEarlyTime(String.valueOf(atdTaskMap.get("ATD_TASK_END_TIME")));
            atdTaskVo.setEndPunchErelistTime(String.valueOf(atdTaskMap.get("ATD_TASK_EARLIST_TIME")));
            atdTaskVo.setEndPunchLatistTime(String.valueOf(atdTaskMap.get("ATD_TASK_LAST_TIME")));
            atdTaskVo.setEndPunchTime(String.valueOf(atdTaskMap.get("ATD_TASK_TIME")));
        }


        paramsByTask.put("ATD_TASK_ID",atdTaskVo.getAtdTaskId());//条件id
        // Uses the same location lookup and name joining as getAtdTaskList; for example, a single
        // linked location X gives locationNames "X".
        List<Map<String , Object>> locationMapList = atdLocationDao.getLocationDetailByTask(paramsByTask);
        if (locationMapList != null && locationMapList.size()>0){
            for (Map<String , Object> locationMap : locationMapList){
                AtdLocationVo locationVo = new AtdLocationVo();
                locationVo.setLocationId(String.valueOf(locationMap.get("LOCATION_ID")));
                locationVo.setLocationName(String.valueOf(locationMap.get("LOCATION_NAME")));
                locationVo.setLocationDesc(String.valueOf(locationMap.get("LOCATION_DESC")));
                locationVoList.add(locationVo);
                buf.append(String.valueOf(locationMap.get("LOCATION_NAME"))+",");//拼接各个地点信息名称
            }
        }
        atdTaskVo.setAtdLocationVoList(locationVoList);//包含地点信息List
        if (buf.length() > 0){ //如果有值
            String locationNames = buf.substring(0, buf.length() - 1); //去掉最后一个逗号
            atdTaskVo.setLocationNames(locationNames);//包含地点信息名称的String
        }
        return atdTaskVo;
    }

}
