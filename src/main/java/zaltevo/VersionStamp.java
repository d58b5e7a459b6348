/*
 * Holds a fixed version string and a fixed build-time string, which the two static getters return
 * unchanged.
 */
package zaltevo;

public class VersionStamp
{
  private static String m_Version = "11.20.0G00.0010";
  private static String m_BuildTime = "Mon Aug 24 12:39:00 CDT 2015";

  public static String getVersion()
  {
    return m_Version;
  }

  public static String getBuildTime()
  {
    return m_BuildTime;
  }
}
