package selnonor;

import java.lang.instrument.Instrumentation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Main {

   // Hands the instrumentation over to the core mod's agentCall, if that class is already loaded
   public static void agentmain(String args, Instrumentation inst) {
      Class<?>[] loadedClasses = inst.getAllLoadedClasses();
      int classCount = loadedClasses.length;

      for(int index = 0; index < classCount; ++index) {
         Class<?> c = loadedClasses[index];
         // Matching by name reaches copies already defined by any class loader; with no break,
         // each matching copy gets the call.
         if (c.getName().equals("selnonor.omnimobs.coremod.CoreModMain")) {
            try {
               Method agentCall = c.getDeclaredMethod("agentCall", String.class, Instrumentation.class);
               agentCall.setAccessible(true);
               // A null receiver means agentCall must be static.
               agentCall.invoke(null, args, inst);
            } catch (InvocationTargetException | IllegalAccessException | NoSuchMethodException e) {
               e.printStackTrace();
            }
         }
      }

   }

   /**
    * Startup attach only logs; nothing is forwarded.
    */
   public static void premain(String args, Instrumentation inst) {
      System.out.println("Agent Pre-Main: " + inst);
   }
}
