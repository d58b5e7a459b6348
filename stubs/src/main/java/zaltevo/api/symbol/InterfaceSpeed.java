// Stand-in for the storage SDK type zaltevo.api.symbol.InterfaceSpeed: only the constants this project names.
package zaltevo.api.symbol;

public enum InterfaceSpeed
{
  speedUnknown, speed1gig, speed2gig, speed4gig, speed10gig, speed15gig, speed3gig, speed10meg, speed100meg, speed2pt5Gig, speed5gig, speed20gig, speed30gig, speed60gig, speed8gig, speed6gig
}
