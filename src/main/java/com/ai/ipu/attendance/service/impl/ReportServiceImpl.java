/*
 * Builds today, this-week and this-month punch summaries for one attendance object. Date
 * boundaries come from ReportDao helpers. Each period is queried with the same params map, where
 * atd_obj_id stays fixed while start_time and end_time are overwritten. The row lists are then
 * turned into ReportVo counts against a single people total. Any exception is logged and null is
 * returned instead of a partial response.
 */
package com.ai.ipu.attendance.service.impl;

import com.ai.ipu.attendance.dao.ReportDao;
import com.ai.ipu.attendance.dto.BaseReq;
import com.ai.ipu.attendance.dto.resp.useratd.ReportInfoResp;
import com.ai.ipu.attendance.dto.vo.useratd.ReportVo;
import com.ai.ipu.attendance.service.ReportService;
import com.ai.ipu.data.JMap;
import com.ai.ipu.data.impl.JsonMap;
import com.ai.ipu.database.dao.IpuDaoManager;

import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;

/**
 * 功能：考勤报表服务接口实现类 <br>
 */
@Service
public class ReportServiceImpl implements ReportService {
    public static final Logger log = Logger.getLogger(ReportServiceImpl.class);

    /**
     * 查询当日-本周-本月打卡情况
     */
    @Override
    public ReportInfoResp queryReportInfo(BaseReq req) {
        ReportInfoResp reportInfoResp = new ReportInfoResp();
        ReportDao dao = null;
        try {
            dao = IpuDaoManager.takeDao(ReportDao.class, "db_druid");
            String nowDay = dao.getDate("yyyy-MM-dd");
            // getDate and getdate are separate DAO methods. The week and month bounds are fetched
            // first and then passed through getdate to obtain the strings used below.
            String beginDayOfWeek = dao.getdate(dao.getBeginDayOfWeek());
            String endDayofWeek = dao.getdate(dao.getEndDayOfWeek());
            String beginDayOfMonth = dao.getdate(dao.getBeginDayOfMonth());
            String endDayOfMonth = dao.getdate(dao.getEndDayOfMonth());

            JMap params = new JsonMap();

            // 当日数据
            params.put("atd_obj_id", req.getAtdObj().getObjId());
            // Each period's start uses addDate with 0 on its first day, and its end uses addDate
            // with 1 on its last day; week and month repeat this pattern.
            params.put("start_time", dao.addDate(nowDay, 0));
            params.put("end_time", dao.addDate(nowDay, 1));

            List<Map<String, Object>> todayReport = dao.queryReportInfo(params);

            // 本周数据
            params.put("start_time", dao.addDate(beginDayOfWeek, 0));
            params.put("end_time", dao.addDate(endDayofWeek, 1));
            List<Map<String, Object>> weekReport = dao.queryReportInfo(params);

            // 本月数据
            params.put("start_time", dao.addDate(beginDayOfMonth, 0));
            params.put("end_time", dao.addDate(endDayOfMonth, 1));
            List<Map<String, Object>> monthReport = dao.queryReportInfo(params);

            // This runs after the month query, so params still holds the month bounds along with
            // atd_obj_id. The one total it returns is passed to all three getReportNum calls.
            int totalPeopleSize = dao.queryTotalPeople(params);

            ReportVo todayReportVo = dao.getReportNum(todayReport, totalPeopleSize);
            ReportVo weekReportVo = dao.getReportNum(weekReport, totalPeopleSize);
            ReportVo monthReportVo = dao.getReportNum(monthReport, totalPeopleSize);
            reportInfoResp.setTodayPunchInfo(todayReportVo);
            reportInfoResp.setWeekPunchInfo(weekReportVo);
            reportInfoResp.setMonthPunchInfo(monthReportVo);
            return reportInfoResp;
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            return null;
        }

    }
}
