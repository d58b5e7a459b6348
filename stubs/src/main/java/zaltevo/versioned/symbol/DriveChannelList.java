// Stand-in for the storage SDK type zaltevo.versioned.symbol.DriveChannelList: only the members this project calls.
package zaltevo.versioned.symbol;

/**
 * Drive channels with their statistics.
 */
public class DriveChannelList
{
  private DriveChannel[] driveChannels = new DriveChannel[0];

  public DriveChannel[] getDriveChannels() {
    return driveChannels;
  }
}
