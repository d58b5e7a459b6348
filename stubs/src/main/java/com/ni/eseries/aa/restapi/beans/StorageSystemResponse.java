// Stand-in for the proxy bean com.ni.eseries.aa.restapi.beans.StorageSystemResponse (one storage system): only the members this project calls.
package com.ni.eseries.aa.restapi.beans;

import zaltevo.api.model.StorageSystemStatus;

public class StorageSystemResponse
{
  private String id;
  private String name;
  private String wwn;
  private StorageSystemStatus status;
  private String ip1;
  private String ip2;
  private String fwVersion;
  private String nvsramVersion;
  private int driveCount;
  private int trayCount;
  private boolean asupEnabled;

  public String getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public String getWwn() {
    return wwn;
  }

  public StorageSystemStatus getStatus() {
    return status;
  }

  public String getIp1() {
    return ip1;
  }

  public String getIp2() {
    return ip2;
  }

  public String getFwVersion() {
    return fwVersion;
  }

  public String getNvsramVersion() {
    return nvsramVersion;
  }

  public int getDriveCount() {
    return driveCount;
  }

  public int getTrayCount() {
    return trayCount;
  }

  public boolean getAsupEnabled() {
    return asupEnabled;
  }
}
