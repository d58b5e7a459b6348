// Stand-in for the proxy bean com.ni.eseries.aa.devicemgt.model.StorageSystemCreateRequest (JSON body that registers a storage system): only the members this project sets.
package com.ni.eseries.aa.devicemgt.model;

import java.util.List;

public class StorageSystemCreateRequest
{
  public List<String> controllerAddresses;
}
