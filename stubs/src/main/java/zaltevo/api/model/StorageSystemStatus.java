// Stand-in for the proxy model type zaltevo.api.model.StorageSystemStatus: only the constants this project names.
package zaltevo.api.model;

public enum StorageSystemStatus
{
  offline, optimal, needsAttn, removed, neverContacted
}
