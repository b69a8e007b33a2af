package com.ai.ipu.attendance.service;

import com.ai.ipu.attendance.dto.req.atdbatch.AddBatchReq;
import com.ai.ipu.attendance.dto.req.atdbatch.AddRecordInstByObjReq;
import com.ai.ipu.attendance.dto.req.atdbatch.GetAtdBatchDetailReq;
import com.ai.ipu.attendance.dto.req.atdbatch.GetAtdBatchListReq;
import com.ai.ipu.attendance.dto.req.atdbatch.UpdateBatchStatusReq;
import com.ai.ipu.attendance.dto.req.atdtask.GetAtdBatchStatusReq;
import com.ai.ipu.attendance.dto.req.pub.CheckWorkdayReq;
import com.ai.ipu.attendance.dto.vo.AtdBatchVo;

import java.util.List;

/**
 * Batch operations; every method declares Exception, so callers must handle or propagate a checked
 * failure.
 */
public interface AtdBatchService {
    /**
     * 1 条件查询批次列表
     * @param batchListReq
     * @return
     * @throws Exception
     */
    List<AtdBatchVo> getAtdBatchList(GetAtdBatchListReq batchListReq) throws Exception;

    /**
     * 2 获取批次详情
     * @param detailReq
     * @return
     * @throws Exception
     */
    AtdBatchVo getAtdBatchDetail(GetAtdBatchDetailReq detailReq) throws Exception;

    /**
     * 3 新增批次
     * @param addRecordBatchReq
     * @return
     * @throws Exception
     */
    int addRecordBatch(AddBatchReq addRecordBatchReq) throws Exception;

    /**
     * 4 催办
     * @return
     * @throws Exception
     */
    String remindBatch(GetAtdBatchStatusReq remindBatchReq) throws Exception;

    /**
     * 5 检验是否工作日与节假日
     * @return
     * @throws Exception
     */
    String checkWorkDay(CheckWorkdayReq checkWorkdayReq) throws Exception;

    /**
     * 6 修改批次状态
     * @param updateBatchStatusReq
     * @return
     * @throws Exception
     */
    int updateBatchStatus(UpdateBatchStatusReq updateBatchStatusReq) throws Exception;

    /**
     * 7 单个对象生成考勤实例
     * @param addRecordInstByObjReq
     * @return
     * @throws Exception
     */
    int addRecordInstByObj(AddRecordInstByObjReq addRecordInstByObjReq) throws Exception;
}
