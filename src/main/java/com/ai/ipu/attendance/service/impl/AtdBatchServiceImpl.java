/*
 * Manages attendance batches for a team: it lists and details batches, creates a batch together
 * with its task links and per-day punch records, changes a batch's status and updates its records,
 * decides whether a batch needs a reminder, checks whether a member has a workday, and backfills
 * records for a member who joins later. Every method takes its DAOs from IpuDaoManager on the
 * "db_druid" source. Writes are committed one at a time with SqlSessionManager.commit, so a
 * failure part-way leaves the earlier rows stored. The workdayList helper at the end is shared by
 * the write paths: it turns a date range plus a batch's comma-separated WORKDAY_LIST into the
 * concrete days that get records. Results come back as row counts or as the negative codes -9999,
 * -8888 and -7777, which mean a duplicate or existing record, a batch that has ended or is
 * missing, and a begin date that is not in the future.
 */
package com.ai.ipu.attendance.service.impl;

import com.ai.ipu.attendance.dao.AtdBatchDao;
import com.ai.ipu.attendance.dao.AtdTaskDao;
import com.ai.ipu.attendance.dao.UserInfoDao;
import com.ai.ipu.attendance.dto.req.atdbatch.AddBatchReq;
import com.ai.ipu.attendance.dto.req.atdbatch.AddRecordInstByObjReq;
import com.ai.ipu.attendance.dto.req.atdbatch.GetAtdBatchDetailReq;
import com.ai.ipu.attendance.dto.req.atdbatch.GetAtdBatchListReq;
import com.ai.ipu.attendance.dto.req.atdbatch.UpdateBatchStatusReq;
import com.ai.ipu.attendance.dto.req.atdtask.GetAtdBatchStatusReq;
import com.ai.ipu.attendance.dto.req.pub.CheckWorkdayReq;
import com.ai.ipu.attendance.dto.vo.AtdBatchVo;
import com.ai.ipu.attendance.dto.vo.AtdTaskVo;
import com.ai.ipu.attendance.service.AtdBatchService;
import com.ai.ipu.attendance.util.WorkDays;
import com.ai.ipu.database.conn.SqlSessionManager;
import com.ai.ipu.database.dao.IpuDaoManager;
import com.ailk.common.data.IData;
import com.ailk.common.data.impl.DataMap;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * The class holds no fields, and each call fetches its own DAOs, so calls share no state here.
 */
@Service
public class AtdBatchServiceImpl implements AtdBatchService {
  /**
   * Pages the team's batches, with page 1 and size 10 as defaults. For each batch it looks up the
   * linked tasks and joins their descriptions into one string.
   */
  @Override
  public List<AtdBatchVo> getAtdBatchList(GetAtdBatchListReq req) throws Exception {

    IData params = new DataMap();
    IData paramsByTask = new DataMap();
    IData paramsByRela = new DataMap();
    // Display dates use slashes, while the write methods work with "yyyy-MM-dd". format(Object)
    // accepts a Date or a Number and throws IllegalArgumentException for anything else.
    DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
    params.put("TEAM_ID", req.getAtdObj().getTeamId());
    if (req.getPageNumber() != null) {
      params.put("PAGE_NUMBER", req.getPageNumber());
    } else {
      params.put("PAGE_NUMBER", 1);
    }
    if (req.getPageSize() != null) {
      params.put("PAGE_SIZE", req.getPageSize());
    } else {
      params.put("PAGE_SIZE", 10);
    }

    List<AtdBatchVo> retList = new ArrayList<AtdBatchVo>();
    AtdBatchDao atdBatchDao = IpuDaoManager.takeDao(AtdBatchDao.class, "db_druid");
    AtdTaskDao atdTaskDao = IpuDaoManager.takeDao(AtdTaskDao.class, "db_druid");
    List<Map<String, Object>> shiftMapList = atdBatchDao.getAtdBatchList(params);
    if (shiftMapList != null && shiftMapList.size() > 0) {
      for (Map<String, Object> shiftMap : shiftMapList) {
        AtdBatchVo atdBatchVo = new AtdBatchVo();
        atdBatchVo.setRecordBatchId(shiftMap.get("RECORD_BATCH_ID").toString());
        // paramsByRela is reused for every batch; the key is overwritten on each pass, so an
        // earlier batch id never carries over.
        paramsByRela.put("RECORD_BATCH_ID", shiftMap.get("RECORD_BATCH_ID").toString());
        List<Map<String, Object>> atdTaskIdMapList =
            atdBatchDao.getTaskBeatchRela(paramsByRela);
        StringBuffer buf = new StringBuffer();
        if (atdTaskIdMapList != null && atdTaskIdMapList.size() > 0) {

          for (Map<String, Object> atdTaskIdMap : atdTaskIdMapList) {
            paramsByTask.put("ATD_TASK_ID", String.valueOf(atdTaskIdMap.get("ATD_TASK_ID")));
            Map<String, Object> taskDescMap = atdTaskDao.getAtdTaskDetail(paramsByTask);
            if (taskDescMap != null && taskDescMap.size() > 0) {
              // A null description is added as the text "null", because String.valueOf is used.
              buf.append(String.valueOf(taskDescMap.get("ATD_TASK_DESC")) + ",");
            }
          }
        }
        if (buf.length() > 0) {
          // Strips the trailing comma, so "A,B," becomes "A,B". A batch with no described tasks
          // keeps atdTaskDesc unset rather than an empty string.
          String atdTaskDesc = buf.substring(0, buf.length() - 1);
          atdBatchVo.setAtdTaskDesc(atdTaskDesc);
        }
        atdBatchVo.setBeginDate(dateFormat.format(shiftMap.get("BEGIN_DATE")));
        atdBatchVo.setEndDate(dateFormat.format(shiftMap.get("END_DATE")));
        retList.add(atdBatchVo);
      }
    }
    return retList;
  }

  /**
   * Builds the full view of one batch: its dates, status, workday signs, the linked task ids and a
   * VO for each task that could be loaded.
   */
  @Override
  public AtdBatchVo getAtdBatchDetail(GetAtdBatchDetailReq req) throws Exception {

    IData params = new DataMap();
    IData paramsByTask = new DataMap();
    List<String> atdTaskIdList = new ArrayList<String>();
    List<AtdTaskVo> atdTaskVoList = new ArrayList<AtdTaskVo>();
    DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
    params.put("RECORD_BATCH_ID", req.getRecordBatchId());
    AtdBatchVo atdBatchVo = new AtdBatchVo();
    AtdBatchDao atdBatchDao = IpuDaoManager.takeDao(AtdBatchDao.class, "db_druid");
    AtdTaskDao atdTaskDao = IpuDaoManager.takeDao(AtdTaskDao.class, "db_druid");
    Map<String, Object> shiftMapDetail = atdBatchDao.getAtdBatchDetail(params);
    // 通过batchId获取taskId
    List<Map<String, Object>> atdTaskIdMapList =
        atdBatchDao.getTaskBeatchRela(params);
    if (atdTaskIdMapList != null && atdTaskIdMapList.size() > 0) {
      for (Map<String, Object> atdTaskIdMap : atdTaskIdMapList) {
        paramsByTask.put("ATD_TASK_ID", String.valueOf(atdTaskIdMap.get("ATD_TASK_ID")));
        // The id is recorded before the detail lookup, so atdTaskIdList can hold ids that have no
        // matching entry in atdTaskVoList.
        atdTaskIdList.add(String.valueOf(atdTaskIdMap.get("ATD_TASK_ID")));
        Map<String, Object> atdTaskMap = atdTaskDao.getAtdTaskDetail(paramsByTask);
        if (atdTaskMap != null && atdTaskMap.size() > 0) {
          AtdTaskVo atdTaskVo = new AtdTaskVo();
          atdTaskVo.setAtdTaskId(String.valueOf(atdTaskMap.get("ATD_TASK_ID")));
          atdTaskVo.setAtdTaskType(String.valueOf(atdTaskMap.get("ATD_TASK_TYPE")));
          atdTaskVo.setAtdTaskDesc(String.valueOf(atdTaskMap.get("ATD_TASK_DESC")));
          atdTaskVoList.add(atdTaskVo);
        }
      }
    }
    // 数据库中以逗号分隔,转换成list(数组指定类型的集合,一对一)
    List<String> weekdaySignList =
        Arrays.asList((String.valueOf(shiftMapDetail.get("WORKDAY_LIST")).split(",")));
    atdBatchVo.setWorkDayList(weekdaySignList);
    atdBatchVo.setAtdTaskVoList(atdTaskVoList);
    atdBatchVo.setAtdTaskIdList(atdTaskIdList);
    atdBatchVo.setRecordBatchId(req.getRecordBatchId());
    atdBatchVo.setBeginDate(dateFormat.format(shiftMapDetail.get("BEGIN_DATE")));
    atdBatchVo.setEndDate(dateFormat.format(shiftMapDetail.get("END_DATE")));
    atdBatchVo.setBatchStatus(shiftMapDetail.get("BATCH_STATUS").toString());
    return atdBatchVo;
  }

  /**
   * Creates a batch only if it starts after today and no equal batch exists. It then links each
   * requested task that has a punch time and inserts one record per workday, team member and task.
   */
  @Override
  public int addRecordBatch(AddBatchReq req) throws Exception {
    AtdBatchDao atdBatchDao = IpuDaoManager.takeDao(AtdBatchDao.class, "db_druid");
    UserInfoDao userInfoDao = IpuDaoManager.takeDao(UserInfoDao.class, "db_druid");
    AtdTaskDao atdTaskDao = IpuDaoManager.takeDao(AtdTaskDao.class, "db_druid");
    IData paramsForObj = new DataMap();
    IData params = new DataMap();
    int insertRow = 0;
    List<String> workDayListForBatch;
    List<Map<String, Object>> objIdList;
    // 数组变字符串
    String workdaySignList = String.join(",", req.getWorkDayList());
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    Calendar cale = Calendar.getInstance();
    // Today's date and the request's begin date are compared as strings. The order is only correct
    // when both are zero-padded "yyyy-MM-dd".
    String reqDay = dateFormat.format(cale.getTime());
    String tempBeginDay = req.getBeginDate();
    params.put("TEAM_ID", req.getAtdObj().getTeamId());
    params.put("BEGIN_DATE", req.getBeginDate());
    params.put("END_DATE", req.getEndDate());
    params.put("WORKDAY_LIST", workdaySignList);
    // A begin date equal to today fails this test, so it ends in -7777 just like a past date.
    if (reqDay.compareTo(tempBeginDay) < 0) {
      // Any existing batch matching team, dates and workday list gives -9999 and nothing is
      // inserted.
      Map<String, Object> countMap = atdBatchDao.getBatchCount(params);
      if (countMap != null && countMap.size() > 0) {
        Integer count = Integer.parseInt(String.valueOf(countMap.get("COUNT(*)")));
        if (count > 0) {
          // 创建批次流水失败
          insertRow = -9999;
        } else {
          // 创建周期性record
          workDayListForBatch = this.workdayList(req.getBeginDate(), req.getEndDate(),req.getWorkDayList());
          // [根据team_id获取obj]
          paramsForObj.put("TEAM_ID", req.getAtdObj().getTeamId());
          objIdList = userInfoDao.getObjByTeamId(paramsForObj);
          // 插入数据
          Map<String, Integer> map = atdBatchDao.addRecordBatch(params);
          SqlSessionManager.commit("db_druid");
          int batchId = map.get("RECORD_BATCH_ID");
          insertRow = map.get("新增条数");
          if (insertRow != 0) {
            if (req.getAtdTaskIdList() != null && req.getAtdTaskIdList().size() > 0) {
              for (String taskId : req.getAtdTaskIdList()) {
                IData paramsForRela = new DataMap();
                paramsForRela.put("RECORD_BATCH_ID", batchId);
                paramsForRela.put("ATD_TASK_ID", taskId);
                // A task with no punch time row is skipped entirely, so it gets neither a link nor
                // records.
                Map<String, Object> punchTimeById = atdTaskDao.getPunchTimeById(paramsForRela);
                if (punchTimeById != null && punchTimeById.size() > 0) {
                  // 创建考勤与batch关联表
                  int insertOnWork = atdBatchDao.addTaskBatchRela(paramsForRela);
                  SqlSessionManager.commit("db_druid");
                  if (insertOnWork != 0 && (workDayListForBatch != null && workDayListForBatch.size() > 0)) {
                    if (objIdList != null && objIdList.size() > 0) {
                      // 批量创建record实例
                      for (String day : workDayListForBatch) {
                        // Records are created as workdays times members: 3 workdays and 4 members
                        // give 12 inserts for this task, each committed on its own. paramsForRela
                        // is reused, so RECORD_BATCH_ID and ATD_TASK_ID carry into every insert
                        // and the other keys are overwritten.
                        for (Map<String, Object> objId : objIdList) {
                          paramsForRela.put("ON_PUNCH_TIME", day + " " + String.valueOf(punchTimeById.get("ATD_TASK_TIME")));
                          paramsForRela.put("ATD_OBJ_ID", String.valueOf(objId.get("ATD_OBJ_ID")));
                          paramsForRela.put("PUNCH_STATUS", "N");
                          atdBatchDao.addRecordInstByBatch(paramsForRela);
                          SqlSessionManager.commit("db_druid");
                        }
                      }
                    }
                  }
                }
              }
            }

          }
        }
      }
    } else {
      // 修改时间错误
      insertRow = -7777;
    }
    // The result counts only the batch row; link and record inserts are not added to it.
    return insertRow;
  }

  @Override
  public String remindBatch(GetAtdBatchStatusReq req) throws Exception {
    AtdBatchDao atdBatchDao = IpuDaoManager.takeDao(AtdBatchDao.class, "db_druid");
    String remindMsg = "";
    String reqDay;
    String tempDay;
    Calendar cale = Calendar.getInstance();
    Calendar tempEnd = Calendar.getInstance();
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    if(req.getCurrentDate() != null && !req.getCurrentDate().isEmpty() ){
      // Parsing and then re-formatting normalises the supplied date. A date that cannot be parsed
      // throws ParseException.
      cale.setTime(format.parse(req.getCurrentDate()));
      reqDay=format.format(cale.getTime());
    }else{
      reqDay=format.format(cale.getTime());
    }
    
    Map<String, Object> remindBatchMap = atdBatchDao.remindBatch();
    if(remindBatchMap != null && remindBatchMap.size()>0){
      Date end = format.parse(String.valueOf(remindBatchMap.get("END_DATE")));
      tempEnd.setTime(end);
      tempEnd.add(Calendar.DATE, -5);
      tempDay = format.format(tempEnd.getTime());
      if(reqDay.compareTo(tempDay)>= 0){
        remindMsg = "N";
      }else{
        remindMsg = "A";
      }
    }
    return remindMsg;
  }

  @Override
  public String checkWorkDay(CheckWorkdayReq req) throws Exception {
    IData params = new DataMap();
    String punchTime = req.getCheckDate() + " 09:00:00";
    params.put("ON_PUNCH_TIME", punchTime);
    params.put("ATD_OBJ_ID", req.getAtdObj().getObjId());
    String datetype;
    UserInfoDao userInfoDao = IpuDaoManager.takeDao(UserInfoDao.class, "db_druid");
    Map<String, Object> checkWorkDay = userInfoDao.checkWorkDay(params);
    if(checkWorkDay != null && checkWorkDay.size()>0){
      Integer countNumber = Integer.parseInt(String.valueOf(checkWorkDay.get("COUNT(*)")));
      if(countNumber>0){
        datetype = "W";
      }else{
        datetype = "N";
      }
    }else{
      datetype = "N";
    }
    return datetype;
  }

  @Override
  public int updateBatchStatus(UpdateBatchStatusReq req) throws Exception {
    IData params = new DataMap();
    IData paramsForRecord = new DataMap();
    List<String> workDayList;
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    AtdBatchDao atdBatchDao = IpuDaoManager.takeDao(AtdBatchDao.class, "db_druid");
    params.put("RECORD_BATCH_ID", req.getRecordBatchId());
    paramsForRecord.put("RECORD_BATCH_ID", req.getRecordBatchId());
    int updateRow = 0;
    Map<String, Object> batchDate = atdBatchDao.getAtdBatchDate(params);
    if (batchDate != null && batchDate.size() > 0) {
      // This is a string comparison, so END_DATE must come back from the DAO as "yyyy-MM-dd" text
      // to order correctly.
      if (dateFormat.format(new Date())
          .compareTo(String.valueOf(batchDate.get("END_DATE"))) <= 0) {
        List<String> weekdaySignList =
            Arrays.asList((String.valueOf(batchDate.get("WORKDAY_LIST")).split(",")));
        // Only this status-update count is returned; the record updates below do not change
        // updateRow.
        updateRow = atdBatchDao.upadateBatchStatus(params);
        // Once the batch has begun, updates start from today, so records of days already past are
        // not changed; before that the whole range is used.
        if (dateFormat.format(new Date())
            .compareTo(String.valueOf(batchDate.get("BEGIN_DATE"))) >= 0) {
          // 批量更新record
          workDayList = this.workdayList(dateFormat.format(new Date()), String.valueOf(batchDate.get("END_DATE")),weekdaySignList);
          if (workDayList != null && workDayList.size() > 0) {
            for (String day : workDayList) {
              // Each day is followed by %, which acts as a wildcard matching every punch time of
              // that day if the query compares with LIKE.
              paramsForRecord.put("ON_PUNCH_TIME", day + "%");
              atdBatchDao.upadateRecordStatus(paramsForRecord);
            }
          }
        } else {
          workDayList = this.workdayList(String.valueOf(batchDate.get("BEGIN_DATE")), String.valueOf(batchDate.get("END_DATE")),weekdaySignList);
          if (workDayList != null && workDayList.size() > 0) {
            for (String day : workDayList) {
              paramsForRecord.put("ON_PUNCH_TIME", day + "%");
              atdBatchDao.upadateRecordStatus(paramsForRecord);
            }
          }

        }
      } else {
        // 已经失效
        updateRow = -8888;
      }
    }
    return updateRow;
  }

  @Override
  public int addRecordInstByObj(AddRecordInstByObjReq req) throws Exception {
    IData params = new DataMap();
    List<String> workDayList;
    List<Map<String, Object>> atdBatchList;
    List<Map<String, Object>> atdTaskList;
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    Calendar cale = Calendar.getInstance();
    String reqDay = dateFormat.format(cale.getTime());
    String tempBeginDay;
    String tempEndDay;
    int insertRow = 0;
    params.put("TEAM_ID", req.getAtdObj().getTeamId());
    params.put("ATD_OBJ_ID", req.getAtdObj().getObjId());
    AtdBatchDao atdBatchDao = IpuDaoManager.takeDao(AtdBatchDao.class, "db_druid");
    // 需要判断新增考勤人员是否已经有record实例
    Map<String, Object> countMap = atdBatchDao.getRecordInstCount(params);
    if (countMap != null && countMap.size() > 0) {
      if (Integer.parseInt(String.valueOf(countMap.get("COUNT(*)"))) == 0) {
        atdBatchList = atdBatchDao.getAtdBatchListByNewObj(params);
        if (atdBatchList != null && atdBatchList.size() > 0) {
          for (Map<String, Object> atbBatchMap : atdBatchList) {
            // params is shared across batches and tasks. Each key is overwritten per iteration,
            // while TEAM_ID and ATD_OBJ_ID stay fixed for every insert.
            params.put("RECORD_BATCH_ID", atbBatchMap.get("RECORD_BATCH_ID"));
            List<String> weekdaySignList = Arrays
                .asList((String.valueOf(atbBatchMap.get("WORKDAY_LIST")).split(",")));
            atdTaskList = atdBatchDao.getAtdTaskIdByBatchId(params);
            tempBeginDay = String.valueOf(atbBatchMap.get("BEGIN_DATE"));
            tempEndDay = String.valueOf(atbBatchMap.get("END_DATE"));
            // For a batch that has already started, records begin today rather than at BEGIN_DATE,
            // so the new member gets no entries for past days.
            if (reqDay.compareTo(tempBeginDay) >= 0) {
              // 开始时间小于当前日期的话 开始时间为系统当前时间
              workDayList = this.workdayList(reqDay, tempEndDay,weekdaySignList);
            } else {
              workDayList = this.workdayList(tempBeginDay, tempEndDay,weekdaySignList);
            }
            if (atdTaskList != null && atdTaskList.size() > 0) {
              for (Map<String, Object> atbTaskMap : atdTaskList) {
                if (atbTaskMap != null && atbTaskMap.size() > 0) {
                  params.put("ATD_TASK_TIME", atbTaskMap.get("ATD_TASK_TIME"));
                  params.put("ATD_TASK_ID", atbTaskMap.get("ATD_TASK_ID"));
                  if (workDayList != null && workDayList.size() > 0) {
                    for (String day : workDayList) {
                      params.put("ON_PUNCH_TIME",
                          day + " " + String.valueOf(atbTaskMap.get("ATD_TASK_TIME")));
                      params.put("PUNCH_STATUS", "N");
                      // insertRow is overwritten on each insert, so the value returned reflects
                      // only the last insert. It stays 0 if no insert ran.
                      insertRow = atdBatchDao.addRecordInstByBatch(params);
                      SqlSessionManager.commit("db_druid");
                    }
                  }
                }
              }
            }
          }
        } else {
          insertRow = -8888;
        }
      } else {
        // 创建record实例失败,该人员已经有record实例
        insertRow = -9999;
      }
    }
    return insertRow;
  }

  /* 过滤指定日期中的工作日 */
  public List<String> workdayList(String beginDate,String endDate,List<String> workDayList) throws Exception {
    List<String> weekDayList = new ArrayList<String>();
    List<String> dayList = WorkDays.getDays(beginDate, endDate);
    for(String day:dayList){
      //获得每一天的星期
      String weekSign = String.valueOf(WorkDays.getDayofweek(day));
      if(workDayList != null && workDayList.size()>0){
        if (workDayList.contains(weekSign)) {
          weekDayList.add(day);
        }
      }
    }
    return weekDayList;
  }
}
