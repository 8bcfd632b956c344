package auth.sdk;

import java.util.logging.Logger;

/**
   The SDK's log: one java.util.logging logger named "auth.sdk".
*/

public class Log
{
  /**
   * Looked up once; every Log call goes through this logger, so its level decides what shows.
   */
  private static Logger logger = Logger.getLogger( "auth.sdk" );

  /** Logged at FINE, so silent unless the logger is turned up. */
  public static void debug( String aMessage ){ logger.fine( aMessage ); }

  /**
   * Logged at SEVERE, which the default console handler shows.
   */
  public static void unexpectedError( String aMessage ){ logger.severe( aMessage ); }

}  // End of class Log
