#!/bin/bash
# Starts the stand-ins for the hosts the framework names (see README, "Stand-ins").
# Idempotent: stops the copies an earlier run started, then writes .stubs/hosts (the JVM hosts
# file, -Djdk.net.hosts.file) and .stubs/standins.jks (one self-signed certificate for every
# stand-in name, -Djavax.net.ssl.trustStore), compiles stubs/*.java and starts each stand-in
# in the background on its own loopback address.
set -e
cd "$(dirname "$0")/.."
dir=.stubs
mkdir -p "$dir"
for pidfile in "$dir"/*.pid; do
	[ -e "$pidfile" ] && kill "$(cat "$pidfile")" 2>/dev/null || true
	rm -f "$pidfile"
done

# host name -> loopback address of its stand-in
hosts="eyes.applitools.com=127.0.0.2"
{
	echo "127.0.0.1 localhost $(hostname)"
	for entry in $hosts; do echo "${entry#*=} ${entry%%=*}"; done
} > "$dir/hosts"

if [ ! -f "$dir/standins.jks" ]; then
	san=$(for entry in $hosts; do printf 'dns:%s,' "${entry%%=*}"; done)
	keytool -genkeypair -alias standins -keyalg RSA -keysize 2048 -validity 3650 \
		-dname "CN=stand-ins" -ext "SAN=${san}dns:localhost" \
		-keystore "$dir/standins.jks" -storepass changeit -keypass changeit -storetype JKS >/dev/null 2>&1
fi

mkdir -p "$dir/classes"
javac -d "$dir/classes" stubs/*.java

start() { # name, main class, args...
	local name=$1; shift
	nohup java -cp "$dir/classes" "$@" > "$dir/$name.log" 2>&1 &
	echo $! > "$dir/$name.pid"
}
start applitools ApplitoolsStandIn 127.0.0.2 443 "$dir/standins.jks"

# wait until each stand-in listens
for port in 127.0.0.2:443; do
	for i in $(seq 1 50); do
		(exec 3<>"/dev/tcp/${port%:*}/${port#*:}") 2>/dev/null && break
		sleep 0.2
	done
done
echo "stand-ins started; JVM flags: -Djdk.net.hosts.file=$PWD/$dir/hosts -Djavax.net.ssl.trustStore=$PWD/$dir/standins.jks"
