// Stand-in for the proxy exception com.ni.eseries.aa.devicemgt.model.exceptions.SanModelException: only what this project declares.
package com.ni.eseries.aa.devicemgt.model.exceptions;

public class SanModelException extends Exception
{
  private static final long serialVersionUID = 1L;
}
