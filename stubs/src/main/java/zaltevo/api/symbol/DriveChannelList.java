// Stand-in for the storage SDK type zaltevo.api.symbol.DriveChannelList: only the members this project calls.
package zaltevo.api.symbol;

public class DriveChannelList
{
  private DriveChannel[] driveChannels;

  public DriveChannel[] getDriveChannels() {
    return driveChannels;
  }
}
