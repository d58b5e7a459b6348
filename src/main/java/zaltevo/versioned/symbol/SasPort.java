/*
 * Holds one SAS port's description and converts it to and from XDR for RPC. xdrEncode writes the
 * fields as one length-prefixed block in a fixed order, and xdrDecode reads them back in that same
 * order. Decoding stops at the declared end, so a shorter block leaves the remaining fields at
 * their current values and a longer one has its extra bytes skipped. Nested fields are XDRType
 * objects that encode themselves, and the accessors get and set references directly.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;
import java.util.Arrays;

public class SasPort extends Object
implements XDRType, SYMbolAPIConstants
{
  
   // Data members
	 private static final long serialVersionUID = 1L;
  /**
   * Each nested field starts as an empty object because xdrEncode calls it without a null check,
   * so these must be non-null before encoding.
   */
  private SasPortProviderDevice parent = new SasPortProviderDevice();
  private SasAttachedDevice attachedDevice = new SasAttachedDevice();
  private SasPortState state = new SasPortState();
  private SasMiswireType miswireType = new SasMiswireType();
  private ChannelPortRef channelPortRef = new ChannelPortRef();
  /**
   * Starts null, unlike the other nested fields; xdrEncode treats null as a count of 0.
   */
  private SasPhy[] sasPhys;
  private SasPortTypeData portTypeData = new SasPortTypeData();
  private SASPortMode portMode = new SASPortMode();
  private int domainNumber;
  private ChannelPortRef attachedChannelPortRef = new ChannelPortRef();
  private int discoveryStatus;

   // Constructors
  public SasPort() {}
  
  /**
   * Copies references only, so both ports share the same nested objects and phy array, and changes
   * made through one are seen by the other.
   */
  public SasPort(SasPort that)
  {
     // Copy constructor
    this.parent = that.parent;
    this.attachedDevice = that.attachedDevice;
    this.state = that.state;
    this.miswireType = that.miswireType;
    this.channelPortRef = that.channelPortRef;
    this.sasPhys = that.sasPhys;
    this.portTypeData = that.portTypeData;
    this.portMode = that.portMode;
    this.domainNumber = that.domainNumber;
    this.attachedChannelPortRef = that.attachedChannelPortRef;
    this.discoveryStatus = that.discoveryStatus;
  }

   // Accessors
  public SasPortProviderDevice getParent() {
    return parent;
  }

  public void setParent(SasPortProviderDevice parent) {
    this.parent = parent;
  }

  public SasAttachedDevice getAttachedDevice() {
    return attachedDevice;
  }

  public void setAttachedDevice(SasAttachedDevice attachedDevice) {
    this.attachedDevice = attachedDevice;
  }

  public SasPortState getState() {
    return state;
  }

  public void setState(SasPortState state) {
    this.state = state;
  }

  public SasMiswireType getMiswireType() {
    return miswireType;
  }

  public void setMiswireType(SasMiswireType miswireType) {
    this.miswireType = miswireType;
  }

  public ChannelPortRef getChannelPortRef() {
    return channelPortRef;
  }

  public void setChannelPortRef(ChannelPortRef channelPortRef) {
    this.channelPortRef = channelPortRef;
  }

  public SasPhy[] getSasPhys() {
    return sasPhys;
  }

  public void setSasPhys(SasPhy[] sasPhys) {
    this.sasPhys = sasPhys;
  }

  public SasPortTypeData getPortTypeData() {
    return portTypeData;
  }

  public void setPortTypeData(SasPortTypeData portTypeData) {
    this.portTypeData = portTypeData;
  }

  public SASPortMode getPortMode() {
    return portMode;
  }

  public void setPortMode(SASPortMode portMode) {
    this.portMode = portMode;
  }

  public int getDomainNumber() {
    return domainNumber;
  }

  public void setDomainNumber(int domainNumber) {
    this.domainNumber = domainNumber;
  }

  public ChannelPortRef getAttachedChannelPortRef() {
    return attachedChannelPortRef;
  }

  public void setAttachedChannelPortRef(ChannelPortRef attachedChannelPortRef) {
    this.attachedChannelPortRef = attachedChannelPortRef;
  }

  public int getDiscoveryStatus() {
    return discoveryStatus;
  }

  public void setDiscoveryStatus(int discoveryStatus) {
    this.discoveryStatus = discoveryStatus;
  }

   // Encode/Decode Methods
  @Override
  public void xdrEncode(XDROutputStream os) throws RPCError {
    // Reserves the length word that setLength fills in at the end; xdrDecode reads this word to
    // find where the block ends.
    int __collectionPosition = os.prepareLength();
    parent.xdrEncode(os);
    attachedDevice.xdrEncode(os);
    state.xdrEncode(os);
    miswireType.xdrEncode(os);
    channelPortRef.xdrEncode(os);
    // A null array and an empty one both encode as count 0, so a decoded port gets an empty array,
    // never null.
    int __size2 = sasPhys == null ? 0 : sasPhys.length;
    os.putInt(__size2);
    for (int i = 0; i < __size2; i++) {
      sasPhys[i].xdrEncode(os);
    }
    portTypeData.xdrEncode(os);
    portMode.xdrEncode(os);
    os.putInt(domainNumber);
    attachedChannelPortRef.xdrEncode(os);
    os.putInt(discoveryStatus);
    os.setLength(__collectionPosition);
  }

  @Override
  public void xdrDecode(XDRInputStream is) throws RPCError {
    // getInt runs before getPosition, so the end is measured from just after the length word. For
    // example, a length of 40 read ending at position 100 gives an end of 140.
    int __collectionSize = is.getInt() + is.getPosition();
    // Each field is read only while bytes remain, which lets a shorter block decode its leading
    // fields.
    if (is.getPosition() < __collectionSize) parent.xdrDecode(is);
    if (is.getPosition() < __collectionSize) attachedDevice.xdrDecode(is);
    if (is.getPosition() < __collectionSize) state.xdrDecode(is);
    if (is.getPosition() < __collectionSize) miswireType.xdrDecode(is);
    if (is.getPosition() < __collectionSize) channelPortRef.xdrDecode(is);
    if (is.getPosition() < __collectionSize) { int __size12 = is.getInt();
      // Caps the sent count at the bytes left in the block and floors it at 0. For example, a
      // count of 1000 with 48 bytes left allocates 48 slots.
      int __capacity12 = Math.max(0, Math.min(__size12, __collectionSize - is.getPosition()));
      sasPhys = new SasPhy[__capacity12];
      int __count12 = 0;
      for (int i = 0; i < __capacity12 && is.getPosition() < __collectionSize; i++) {
        sasPhys[i] = new SasPhy();
        sasPhys[i].xdrDecode(is);
        __count12++;
      }
      // Trims unused slots when the block ended before the capacity was filled.
      if (__count12 < __capacity12) sasPhys = Arrays.copyOf(sasPhys, __count12);
    }
    if (is.getPosition() < __collectionSize) portTypeData.xdrDecode(is);
    if (is.getPosition() < __collectionSize) portMode.xdrDecode(is);
    if (is.getPosition() < __collectionSize) domainNumber = is.getInt();
    if (is.getPosition() < __collectionSize) attachedChannelPortRef.xdrDecode(is);
    if (is.getPosition() < __collectionSize) discoveryStatus = is.getInt();
    // Moves past any trailing bytes beyond the known fields, so the stream ends exactly at the
    // block's declared end.
    is.skip(__collectionSize - is.getPosition());
  }
}
