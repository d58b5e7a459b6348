// Stand-in for the proxy bean com.ni.eseries.aa.restapi.beans.LoginResponse (JSON body of utils/login): only the members this project calls.
package com.ni.eseries.aa.restapi.beans;

public class LoginResponse
{
  private String userId;
  private long lastKnownEvent;

  public String getUserId() {
    return userId;
  }

  public long getLastKnownEvent() {
    return lastKnownEvent;
  }
}
