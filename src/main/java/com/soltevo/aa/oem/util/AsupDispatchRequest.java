package com.soltevo.aa.oem.util;

import java.io.Serializable;

/**********************************************
 * AsupDispatchRequest
 *
 * A POJO corresponding to the JSON strings used by the
 * asup services API.
 */

public class AsupDispatchRequest implements Serializable {
    /**
     * New requests use dispatch type 3 unless the caller overwrites it.
     */
    public int dispatchType = 3;
    public String id;

    public AsupDispatchRequest() {
    }

}
