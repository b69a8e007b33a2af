/*
 * Serves attendance-location reads and writes. Each method turns a request object into an IData
 * parameter map keyed by upper-case column names, passes it to an AtdLocationDao taken from
 * IpuDaoManager on the db_druid source, and copies any returned row maps into AtdLocationVo
 * objects. Each method fetches its own DAO and the class holds no fields, so calls share no state
 * and need no set order.
 */
package com.ai.ipu.attendance.service.impl;

import com.ai.ipu.attendance.dao.AtdLocationDao;
import com.ai.ipu.attendance.dto.req.location.AddAtdLocationReq;
import com.ai.ipu.attendance.dto.req.location.GetLocationDetailReq;
import com.ai.ipu.attendance.dto.req.location.GetLocationListReq;
import com.ai.ipu.attendance.dto.req.location.UpdateAtdLocationReq;
import com.ai.ipu.attendance.dto.vo.AtdLocationVo;
import com.ai.ipu.attendance.service.AtdLocationService;
import com.ai.ipu.database.dao.IpuDaoManager;
import com.ailk.common.data.IData;
import com.ailk.common.data.impl.DataMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * 功能：考勤地点服务接口实现类 <br>
 */
@Service
public class AtdLocationServiceImpl implements AtdLocationService {

    @Override
    public List<AtdLocationVo> getLocationList(GetLocationListReq req)throws Exception {
        // The DAO is taken on every call rather than held in a field; every method in this class
        // does the same with the db_druid source.
        AtdLocationDao atdLocationDao = IpuDaoManager.takeDao(AtdLocationDao.class,"db_druid");
        //查询结果返回值
        List<AtdLocationVo> retList = new ArrayList<AtdLocationVo>();
        // 查询条件的value
        IData params = new DataMap();

        //分页参数，未传时默认第1页、每页10条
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
        // The DAO receives only the two paging keys, so this method applies no filter by name or
        // status. A null or empty result gives an empty list, never null.
        List<Map<String , Object>> locationMapList = atdLocationDao.getLocationList(params);
        if (locationMapList != null && locationMapList.size()>0){
            for (Map<String , Object> locationMap : locationMapList){
                AtdLocationVo locationVo = new AtdLocationVo();
                // String.valueOf turns a missing or null column into the text "null" rather than a
                // null field, so callers see that string for absent values.
                locationVo.setLocationId(String.valueOf(locationMap.get("LOCATION_ID")));
                locationVo.setLocationName(String.valueOf(locationMap.get("LOCATION_NAME")));
                // The list view copies six columns and leaves latitude and longitude unset; only
                // getLocationDetail fills those.
                locationVo.setFencyValue(String.valueOf(locationMap.get("FENCY_VALUE")));
                locationVo.setFencyType(String.valueOf(locationMap.get("FENCY_TYPE")));
                locationVo.setLocationDesc(String.valueOf(locationMap.get("LOCATION_DESC")));
                locationVo.setLocationStatus(String.valueOf(locationMap.get("LOCATION_STATUS")));
                retList.add(locationVo);
            }
        }
        return retList;
    }

    @Override
    public AtdLocationVo getLocationDetail(GetLocationDetailReq req)
            throws Exception {
        AtdLocationDao atdLocationDao = IpuDaoManager.takeDao(AtdLocationDao.class,"db_druid");
        IData params = new DataMap();//查询条件的value
        // The id is passed exactly as given; a null id is still put into the map and is left to
        // the DAO.
        params.put("LOCATION_ID",req.getLocationId());
        Map<String , Object> locMap = atdLocationDao.getLocationDetail(params);
        // When no row matches, the method returns null rather than an empty view object, so
        // callers must check before reading fields.
        if (locMap == null) {
            return null;
        }
        AtdLocationVo locationVo = new AtdLocationVo();
        locationVo.setLocationId(String.valueOf(locMap.get("LOCATION_ID")));
        locationVo.setLocationName(String.valueOf(locMap.get("LOCATION_NAME")));
        locationVo.setFencyType(String.valueOf(locMap.get("FENCY_TYPE")));
        locationVo.setFencyValue(String.valueOf(locMap.get("FENCY_VALUE")));
        locationVo.setLocationDesc(String.valueOf(locMap.get("LOCATION_DESC")));
        locationVo.setLocationStatus(String.valueOf(locMap.get("LOCATION_STATUS")));
        // Coordinates are copied only in the detail view, making it eight columns against the
        // list's six.
        locationVo.setLatitude(String.valueOf(locMap.get("LATITUDE")));
        locationVo.setLongitude(String.valueOf(locMap.get("LONGITUDE")));
        return locationVo;
    }

    @Override
    public int addAtdLocation(AddAtdLocationReq req) throws Exception {
        AtdLocationDao atdLocationDao = IpuDaoManager.takeDao(AtdLocationDao.class,"db_druid");
        //查询条件的value
        IData params = new DataMap();

        // LOCATION_ID and LOCATION_STATUS are not sent on insert, so any values for them come from
        // the DAO or the table, not from this method.
        params.put("LOCATION_NAME",req.getLocationName());
        params.put("LOCATION_DESC",req.getLocationDesc());
        params.put("LONGITUDE",req.getLongitude());
        params.put("LATITUDE",req.getLatitude());
        params.put("FENCY_TYPE",req.getFencyType());
        params.put("FENCY_VALUE",req.getFencyValue());

        // Returns the DAO's affected-row count unchanged, for example 1 for a single inserted row.
        int insertRow = atdLocationDao.addAtdLocation(params);
        return insertRow;
    }

    @Override
    public int updateAtdLocation(UpdateAtdLocationReq req) throws Exception {
        AtdLocationDao atdLocationDao = IpuDaoManager.takeDao(AtdLocationDao.class,"db_druid");
        //查询条件的value
        IData params = new DataMap();
        // Unlike the insert, every column is sent, including LOCATION_ID and LOCATION_STATUS. Null
        // request fields are put as null, so whether they blank the row depends on the DAO's
        // update statement.
        params.put("LOCATION_ID",req.getLocationId());
        params.put("LOCATION_NAME",req.getLocationName());
        params.put("LOCATION_DESC",req.getLocationDesc());
        params.put("LOCATION_STATUS",req.getLocationStatus());
        params.put("LONGITUDE",req.getLongitude());
        params.put("LATITUDE",req.getLatitude());
        params.put("FENCY_TYPE",req.getFencyType());
        params.put("FENCY_VALUE",req.getFencyValue());

        // A result of 0 means the DAO changed no row for this id.
        int updateRow = atdLocationDao.updateAtdLocation(params);
        return updateRow;
    }


}
