// Stand-in for the storage SDK type zaltevo.api.symbol.ReturnCode: only the constants this project names.
package zaltevo.api.symbol;

/**
 * Result code of a procedure. On the wire the code is the constant's ordinal, so the order
 * matters: 0 uninitialized and 1 ok mean success, 2 error does not.
 */
public enum ReturnCode
{
  uninitialized, ok, error
}
