// Stand-in for the storage SDK type zaltevo.api.symbol.EventCategory: only the constants this project names.
package zaltevo.api.symbol;

public enum EventCategory
{
  error, failure, command, notification, stateChange, hostEntry, general
}
