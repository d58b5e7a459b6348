// Stand-in for the proxy bean com.ni.eseries.aa.devicemgt.model.VolumeIOStats (one volume's I/O counters): only the members this project calls.
package com.ni.eseries.aa.devicemgt.model;

public class VolumeIOStats
{
  private String volumeId;
  private String volumeName;
  private String volumeWwn;
  private String controllerId;
  private double readOps;
  private double writeOps;
  private double readHitOps;
  private double writeHitOps;
  private double flashCacheReadHitOps;
  private double readBytes;
  private double writeBytes;
  private double readTimeTotal;
  private double writeTimeTotal;

  public String getVolumeId() {
    return volumeId;
  }

  public String getVolumeName() {
    return volumeName;
  }

  public String getVolumeWwn() {
    return volumeWwn;
  }

  public String getControllerId() {
    return controllerId;
  }

  public double getReadOps() {
    return readOps;
  }

  public double getWriteOps() {
    return writeOps;
  }

  public double getReadHitOps() {
    return readHitOps;
  }

  public double getWriteHitOps() {
    return writeHitOps;
  }

  public double getFlashCacheReadHitOps() {
    return flashCacheReadHitOps;
  }

  public double getReadBytes() {
    return readBytes;
  }

  public double getWriteBytes() {
    return writeBytes;
  }

  public double getReadTimeTotal() {
    return readTimeTotal;
  }

  public double getWriteTimeTotal() {
    return writeTimeTotal;
  }
}
