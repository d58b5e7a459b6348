package com.soltevo.aa.oem.data;

import com.soltevo.aa.oem.util.OEM_Hash;

import java.util.Arrays;
import java.util.List;

/**
 * <h1>Support Data</h1>
 * <p>
 * Parses and returns details about the agent installation.
 * </p>
 * */
public class OEM_AsupData {

	private String host;
	private String os;
	private String totalDatabases;
	private String asmDatabases;
	private String arrayCount;
	private String agentOsDetails;
	private String sqlVersion;
	private String agentVersion;
	private String transmitting;

	/**
	 * Fields stay null until parseAgentOutput or the setters fill them, and getHash passes those
	 * nulls on.
	 */
	public OEM_AsupData() {

	}

	/**
	 * Parses agent output whose fields are separated by a "," into the
	 * individual fields of this object.
	 * @param output Raw comma-separated text data from the agent
	 */
	public void parseAgentOutput(String output) {

		// Needs at least nine fields in a fixed order; extra fields are ignored and values are not
		// trimmed. split drops trailing empty fields, so empty trailing values or fewer than nine
		// fields make get throw IndexOutOfBoundsException. A comma inside a value shifts every
		// later field.
		List<String> fields = Arrays.asList(output.split(","));
		this.setHost(fields.get(0)); //host name
		this.setOs(fields.get(1)); //Host OS
		this.setTotalDatabases(fields.get(2)); //Total databases
		this.setAsmDatabases(fields.get(3)); //Total ASM databases
		this.setArrayCount(fields.get(4)); //Total arrays
		this.setAgentOsDetails(fields.get(5)); //Host OS Version
		this.setSqlVersion(fields.get(6)); //SQL Version
		this.setAgentVersion(fields.get(7)); //Agent version
		this.setTransmitting(fields.get(8)); //Transmitting

	}

	public String getArrayCount() {
		return arrayCount;
	}

	public void setArrayCount(String arrayCount) {
		this.arrayCount = arrayCount;
	}

	public String getAsmDatabases() {
		return asmDatabases;
	}

	public void setAsmDatabases(String asmDatabases) {
		this.asmDatabases = asmDatabases;
	}

	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public String getOs() {
		return os;
	}

	public void setOs(String os) {
		this.os = os;
	}

	public String getTotalDatabases() {
		return totalDatabases;
	}

	public void setTotalDatabases(String totalDatabases) {
		this.totalDatabases = totalDatabases;
	}

	public String getAgentVersion() {
		return agentVersion;
	}

	public void setAgentVersion(String agentVersion) {
		this.agentVersion = agentVersion;
	}

	public String getAgentOsDetails() {
		return agentOsDetails;
	}

	public void setAgentOsDetails(String agentOsDetails) {
		this.agentOsDetails = agentOsDetails;
	}

	public String getSqlVersion() {
		return sqlVersion;
	}

	public void setSqlVersion(String sqlVersion) {
		this.sqlVersion = sqlVersion;
	}

	public String getTransmitting() {
		return transmitting;
	}

	public void setTransmitting(String transmitting) {
		this.transmitting = transmitting;
	}

	/**
	 * <p>
	 * Returns the agent installation details as an OEM_Hash object
	 * containing key-value pairs of the parsed fields.
	 * </p>
	 */
	public OEM_Hash getHash(){
	
		// Only plain values are added, with no key value, and host is not included.
		OEM_Hash hash = new OEM_Hash();
		hash.addValue("Transmitting", false, this.getTransmitting());
		hash.addValue("AgentVersion", false, this.getAgentVersion());
		hash.addValue("AgentOs", false, this.getOs());
		hash.addValue("AgentOsVersion", false, this.getAgentOsDetails());
		hash.addValue("ASMDatabases", false, this.getAsmDatabases());
		hash.addValue("TotalDatabases", false, this.getTotalDatabases());
		hash.addValue("TotalArrays", false, this.getArrayCount());
		hash.addValue("DatabaseVersion", false, this.getSqlVersion());
		return hash;
		
	}

}
