/*
 * Walks an administrator through the location endpoints. It adds two locations, lists them whole
 * and paged, reads one back, updates it in two steps, and ends with a lookup of an id that has no
 * row.
 */
package com.ai.ipu.attendance;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.jupiter.api.Test;

class AtdLocationTest extends ApiTestBase {

    @Test
    void addListReadAndUpdateLocations() {
        // An administrator of team 10 with a fresh session.
        String session = member(1, 10, "Admin", "1");
        assertEquals("0000", post("/atdlocation/addAtdLocation", "sessionId", session, "locationName", "HQ", "locationDesc", "main gate",
                "longitude", "116.30", "latitude", "39.98", "fencyType", "C", "fencyValue", "200").getString("respCode"));
        assertEquals("0000", post("/atdlocation/addAtdLocation", "sessionId", session, "locationName", "Lab").getString("respCode"));
        // The first location's generated id is read straight from the table so later requests can
        // name it.
        Object firstId = rows("select LOCATION_ID from tab_obj_atd_location where LOCATION_NAME = 'HQ'").get(0).get("LOCATION_ID");

        JSONArray all = post("/atdlocation/getLocationList", "sessionId", session).getJSONArray("locationList");
        assertEquals(2, all.size());
        // Page 2 with one entry per page is expected to hold the second location added, so pages
        // count from 1 in the order of adding.
        JSONArray secondPage = post("/atdlocation/getLocationList", "sessionId", session, "pageNumber", 2, "pageSize", 1).getJSONArray("locationList");
        assertEquals(1, secondPage.size());
        assertEquals("Lab", secondPage.getJSONObject(0).getString("locationName"));

        // The detail returns coordinates and the fence value as strings, just as they were sent.
        JSONObject detail = post("/atdlocation/getLocationDetail", "sessionId", session, "locationId", firstId).getJSONObject("locationDetail");
        assertEquals("39.98", detail.getString("latitude"));
        assertEquals("116.30", detail.getString("longitude"));
        assertEquals("200", detail.getString("fencyValue"));

        post("/atdlocation/updateAtdLocation", "sessionId", session, "locationId", firstId, "locationName", "HQ North", "locationDesc", "north gate");
        assertEquals("HQ North", post("/atdlocation/getLocationDetail", "sessionId", session, "locationId", firstId)
                .getJSONObject("locationDetail").getString("locationName"));
        // An update that gives only the description keeps the name set by the previous update, so
        // fields left out of the request are not cleared.
        assertEquals("0000", post("/atdlocation/updateAtdLocation", "sessionId", session, "locationId", firstId, "locationDesc", "west gate").getString("respCode"));
        detail = post("/atdlocation/getLocationDetail", "sessionId", session, "locationId", firstId).getJSONObject("locationDetail");
        assertEquals("HQ North", detail.getString("locationName"));
        assertEquals("west gate", detail.getString("locationDesc"));

        // A location id with no row answers 9999 instead of an empty detail.
        assertEquals("9999", post("/atdlocation/getLocationDetail", "sessionId", session, "locationId", "999").getString("respCode"));
    }
}
