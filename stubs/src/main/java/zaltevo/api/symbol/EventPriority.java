// Stand-in for the storage SDK type zaltevo.api.symbol.EventPriority: only the constants this project names.
package zaltevo.api.symbol;

public enum EventPriority
{
  priorityDefault, priorityCritical, priorityInfo, priorityEmergency, priorityAlert, priorityError, priorityWarning, priorityNotice, priorityDebug
}
