package com.ai.ipu.attendance.service;

import com.ai.ipu.attendance.dto.req.atdtask.AddTaskReq;
import com.ai.ipu.attendance.dto.req.atdtask.GetAtdTaskDetailReq;
import com.ai.ipu.attendance.dto.req.atdtask.GetAtdTaskListReq;
import com.ai.ipu.attendance.dto.vo.AtdTaskVo;

import java.util.List;

/**
 * Attendance configuration items; only creation and lookup are exposed, with no update or delete.
 */
public interface AtdTaskService {
   /**
    * 1 创建新的考勤配置项
    * @param addTaskReq
    * @return
    * @throws Exception
    */
   int addTask(AddTaskReq addTaskReq) throws Exception;

   /**
    * 2 按条件查询考勤配置项
    * @param atdTaskListReq
    * @return
    * @throws Exception
    */
   List<AtdTaskVo> getAtdTaskList(GetAtdTaskListReq atdTaskListReq) throws Exception;

   /**
    * 3 获取考勤配置项详情
    * @param taskDetailReq
    * @return
    * @throws Exception
    */
   AtdTaskVo getAtdTaskDetail(GetAtdTaskDetailReq taskDetailReq) throws Exception;


}
