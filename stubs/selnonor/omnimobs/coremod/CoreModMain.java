// Stand-in for the core mod that attaches this agent to its own JVM.
package selnonor.omnimobs.coremod;

import com.sun.tools.attach.VirtualMachine;
import java.lang.instrument.Instrumentation;

public class CoreModMain {

   // Attaches the agent jar args[0] to this JVM, args[1] being its arguments
   public static void main(String[] args) throws Exception {
      VirtualMachine.attach(String.valueOf(ProcessHandle.current().pid())).loadAgent(args[0], args[1]);
   }

   static void agentCall(String args, Instrumentation inst) {
      System.out.println("agentCall: " + args + " " + inst);
   }
}
