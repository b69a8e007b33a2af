package com.ai.ipu.attendance.service;

import com.ai.ipu.attendance.dto.req.location.AddAtdLocationReq;
import com.ai.ipu.attendance.dto.req.location.GetLocationDetailReq;
import com.ai.ipu.attendance.dto.req.location.GetLocationListReq;
import com.ai.ipu.attendance.dto.req.location.UpdateAtdLocationReq;
import com.ai.ipu.attendance.dto.vo.AtdLocationVo;

import java.util.List;

/**
 * Punch-location operations; add and update return int counts rather than the saved location.
 */
public interface AtdLocationService {
    /**
     * 1 获取打卡地址列表
     * @param locationReq
     * @return
     * @throws Exception
     */
    List<AtdLocationVo> getLocationList(GetLocationListReq locationReq) throws Exception;

    /**
     * 2 打卡地址详情
     * @param locationReq
     * @return
     * @throws Exception
     */
    AtdLocationVo getLocationDetail(GetLocationDetailReq locationReq) throws Exception;

    /**
     * 3 新增打卡地点
     * @param locationReq
     * @return
     * @throws Exception
     */
    int addAtdLocation(AddAtdLocationReq locationReq) throws Exception;

    /**
     * 4 修改打卡地点
     * @param locationReq
     * @return
     */
    int updateAtdLocation(UpdateAtdLocationReq locationReq) throws Exception;
}
