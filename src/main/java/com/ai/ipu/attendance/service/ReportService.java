/*
 * Contract that builds one report response from a shared base request type.
 */
package com.ai.ipu.attendance.service;

import com.ai.ipu.attendance.dto.BaseReq;
import com.ai.ipu.attendance.dto.resp.useratd.ReportInfoResp;

public interface ReportService {

	ReportInfoResp queryReportInfo(BaseReq req);
}
