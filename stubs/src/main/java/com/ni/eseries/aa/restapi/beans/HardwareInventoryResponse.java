// Stand-in for the proxy bean com.ni.eseries.aa.restapi.beans.HardwareInventoryResponse (JSON of hardware-inventory): only the members this project reads.
package com.ni.eseries.aa.restapi.beans;

import java.util.List;

import zaltevo.api.symbol.CacheBackupDevice;
import zaltevo.api.symbol.Controller;
import zaltevo.api.symbol.Drawer;
import zaltevo.api.symbol.Drive;
import zaltevo.api.symbol.Tray;

public class HardwareInventoryResponse
{
  public List<Drive> drives;
  public List<Tray> trays;
  public List<Drawer> drawers;
  public List<Controller> controllers;
  public List<CacheBackupDevice> cacheBackupDevices;
}
