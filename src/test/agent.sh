#!/bin/sh
# Runs the packaged agent as users do; run from the root after the build.
jar=target/agent-1.0.jar pass=0 fail=0
check() { # NAME PATTERN COMMAND...
   name=$1 pattern=$2; shift 2
   if "$@" 2>&1 | grep -q "$pattern"; then pass=$((pass + 1)); echo "ok $name"; else fail=$((fail + 1)); echo "FAILED $name"; fi
}
check premain '^Agent Pre-Main: .*Instrumentation' java -javaagent:$jar -version
check agentmain '^agentCall: hello .*Instrumentation' java -Djdk.attach.allowAttachSelf=true \
   stubs/selnonor/omnimobs/coremod/CoreModMain.java $jar hello
echo "$pass passed, $fail failed"
[ $fail = 0 ]
