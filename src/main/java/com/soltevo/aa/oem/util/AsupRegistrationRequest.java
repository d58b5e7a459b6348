/*
 * Collects AsupEntry objects together with an id and two fixed labels, and renders them as one
 * JSON object for a registration request.
 */
package com.soltevo.aa.oem.util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**********************************************
 * AsupRegistrationRequest
 *
 * A POJO corresponding to the JSON strings used by the
 * asup services API.
 */

public class AsupRegistrationRequest implements Serializable {
    public List<AsupEntry> entries;
    public String id;
    private String modelName = "SANtricity Plugin for Oracle Enterprise Manager version 3.2";
    private String subjectName = "EMPlugin for Enterprise Manager 12";

    public AsupRegistrationRequest() {
        entries = new ArrayList<AsupEntry>();
    }

    public String toJson() {
        StringBuffer sb = new StringBuffer();
        sb.append("{");
        sb.append("\"entries\":[");
        // The prefix is empty before the first entry and a comma after it, so there is no trailing
        // comma. An empty list gives "entries":[].
        String prefix = "";
        for( AsupEntry entry : entries ) {
            sb.append(prefix); prefix = ",";
            sb.append(entry.toJson());
        }
        sb.append("],");
        // A null id is written as the quoted word null.
        sb.append("\"id\":\"" + id + "\",");
        sb.append("\"modelName\":\"" + modelName + "\",");
        sb.append("\"subjectName\":\"" + subjectName + "\"");
        sb.append("}");

        return sb.toString();
    }
}
