package auth.sdk;

import java.security.SecureRandom;
import java.util.Random;

/**
	A class of random utility class methods.
*/

public class Utils
{
	static
  {
		// Runs when the class first loads; getPortForService needs this native library, and
		// loading fails with an UnsatisfiedLinkError if it is absent.
		System.loadLibrary( "ututils" );
	}
	
  private static Random random = new SecureRandom();

	public static boolean cookieMatch( String cookie1, String cookie2 )
	{
		// Null never matches, not even null against null.
		return cookie1 != null && cookie2 != null && cookie2.equals( cookie1 );
	}

	public native static int getPortForService( String aServiceName,
                                             String aProtocol );

  /** 
    Produces a unique-ish id cookie.
    Mixes the current timestamp into the generator's seed then makes a new random number.
    Thread-safe.
  */
  public static String makeCookie(){
    String s = null;
    
    synchronized( random ){
      // setSeed on SecureRandom adds to the seed rather than replacing it, so the output does not
      // become predictable from the clock.
      random.setSeed( System.currentTimeMillis() ^ random.nextLong() );
      long r = random.nextLong();
      // Long.MIN_VALUE stays negative after negation, so a leading minus sign is still possible.
      if( r < 0 )  r = -r;
		  s = Long.toString( r );
      // Reseeds again so the next cookie does not follow directly from this one.
      random.setSeed( System.currentTimeMillis() ^ random.nextLong() );
    }
    
	  return s;
	}

}  // End of class Utils
