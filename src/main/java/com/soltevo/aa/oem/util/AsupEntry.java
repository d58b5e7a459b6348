/*
 * Holds one file entry of an autosupport request and renders it as a JSON object by building the
 * string directly.
 */
package com.soltevo.aa.oem.util;

import java.io.Serializable;

/**********************************************
 * AsupEntry
 *
 * A POJO corresponding to the JSON strings used by the
 * asup services API.
 */

public class AsupEntry implements Serializable {
    private String fileName;
    private String filePath;
    private int priority;
    private String contentType;
    private String description;

    public AsupEntry() {

    }

    /**
     * Fixes priority at 0 and contentType at "Basic".
     */
    public AsupEntry(String fileName, String filepath, String description) {
        this.fileName = fileName;
        this.filePath = filepath;
        this.priority = 0;
        this.contentType = "Basic";
        this.description = description;
    }

    /**
     * Priority is written as a quoted string and schedule as a fixed array. A null text field
     * becomes the quoted word null, because concatenation prints escapeJson's null result as
     * "null".
     */
    public String toJson() {
        StringBuffer sb = new StringBuffer();
        sb.append("{");
        sb.append("\"fileName\": " + "\"" + escapeJson(fileName) + "\"");
        sb.append(",");
        sb.append("\"filePath\": " + "\"" + escapeJson(filePath) + "\"");
        sb.append(",");
        sb.append("\"priority\": " + "\"" + priority + "\"");
        sb.append(",");
        sb.append("\"contentType\": " + "\"" + escapeJson(contentType) + "\"");
        sb.append(",");
        sb.append("\"description\": " + "\"" + escapeJson(description) + "\"");
        sb.append(",");
        sb.append("\"schedule\": " + "[\"2\",\"3\"]");
        sb.append("}");

        return sb.toString();
    }

    // escapes backslashes and quotes so the value stays inside its JSON string
    private static String escapeJson(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes are doubled before quotes are escaped. In the other order, a"b would become
        // a\\"b instead of a\"b.
        return value.replace("\\", "\\\\").replace("\"", "\\\"");
    }
}
