/*
 * Runs one pass over the SDK from the command line. It submits greet to a JobQueue twice, once
 * waiting for the result and once not, prints a raw and a logical token, makes and compares
 * cookies, and looks up the port for a service and protocol taken from the arguments. Example is
 * its own TaskListener: taskEvent casts the Task it is given to JobQueueEntry and prints that
 * entry's result.
 */
import auth.sdk.*;
import java.io.PrintWriter;
import java.lang.reflect.Method;

/**
   An app's use of each part of the SDK.  Run from the project's folder after the build:
     java -cp target/classes -Djava.library.path=target examples/Example.java [service [protocol]]
*/

public class Example implements TaskListener
{
  /**
   * Assumes every Task it is told of is a JobQueueEntry; any other Task makes the cast throw
   * ClassCastException.
   */
  public void taskEvent( Task aTask ){ System.out.println( "listener told: " + ((JobQueueEntry)aTask).result ); }

  /**
   * Naming the current thread shows which thread the queue ran this method on.
   */
  public String greet( String aName ){ return "hello " + aName + " from " + Thread.currentThread().getName(); }

  public static void main( String args[] ) throws Exception
  {
    Example example = new Example();
    JobQueue queue = new JobQueue( "example-jobs" );
    Method greet = Example.class.getMethod( "greet", String.class );
    // The sync submit returns greet's own result, run on the queue's thread, which JobQueueTest
    // shows is named after the queue, so this prints "hello sync from example-jobs".
    System.out.println( "sync submit returned: " + queue.submit( example, null, greet, new Object[]{ "sync" }, true ) );
    // The async submit returns null at once; the greeting is built later on the queue's thread.
    System.out.println( "async submit returned: " + queue.submit( example, null, greet, new Object[]{ "async" }, false ) );

    PrintWriter out = new PrintWriter( System.out );
    RawToken raw = new RawToken( "raw-1", "secret", "card", "active", "allowed", null, null );
    System.out.println( "RawToken:" );
    raw.printTo( out );
    // Prints true, because enabled() holds only for the exact string "allowed".
    System.out.println( "enabled() = " + raw.enabled() );
    System.out.println( "LogicalToken:" );
    new LogicalToken( "logical-1", "office", "desktop", null, "localhost", 4000, null, null,
                      new String[]{ "raw-1", "raw-2" } ).printTo( out );

    String cookie = Utils.makeCookie();
    System.out.println( "cookie: " + cookie );
    System.out.println( "matches itself: " + Utils.cookieMatch( cookie, cookie ) );
    // Two separate cookies differ, so this prints false.
    System.out.println( "matches another: " + Utils.cookieMatch( cookie, Utils.makeCookie() ) );

    // Without arguments the lookup is for ssh over tcp.
    String service = args.length > 0 ? args[0] : "ssh";
    String protocol = args.length > 1 ? args[1] : "tcp";
    // Prints -1 if the services database has no such entry.
    System.out.println( "port for " + service + "/" + protocol + ": " + Utils.getPortForService( service, protocol ) );

    System.exit( 0 );    // The JobQueue's thread never ends.
  }
}  // End of class Example
