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
hosts="eyes.applitools.com=127.0.0.2 sitecatalyst.omniture.com=127.0.0.5 s3.amazonaws.com=127.0.0.4 testdata.s3.amazonaws.com=127.0.0.4 ondemand.saucelabs.com=127.0.0.3 saucelabs.com=127.0.0.3 hub.browserstack.com=127.0.0.3 www.browserstack.com=127.0.0.3"
{
	echo "127.0.0.1 localhost $(hostname)"
	for entry in $hosts; do echo "${entry#*=} ${entry%%=*}"; done
} > "$dir/hosts"

san=$(for entry in $hosts; do printf 'dns:%s,' "${entry%%=*}"; done)
rm -f "$dir/standins.jks"
keytool -genkeypair -alias standins -keyalg RSA -keysize 2048 -validity 3650 \
	-dname "CN=stand-ins" -ext "SAN=${san}dns:localhost" \
	-keystore "$dir/standins.jks" -storepass changeit -keypass changeit -storetype JKS >/dev/null 2>&1

# the same certificate as PEM files, for s3rver
rm -f "$dir/standins.p12"
keytool -importkeystore -srckeystore "$dir/standins.jks" -srcstorepass changeit -destkeystore "$dir/standins.p12" \
	-deststoretype PKCS12 -deststorepass changeit >/dev/null 2>&1
openssl pkcs12 -in "$dir/standins.p12" -passin pass:changeit -nodes -nocerts -out "$dir/standins.key" 2>/dev/null
openssl pkcs12 -in "$dir/standins.p12" -passin pass:changeit -nokeys -out "$dir/standins.crt" 2>/dev/null

mkdir -p "$dir/classes"
javac -d "$dir/classes" stubs/*.java

start() { # name, main class, args...
	local name=$1; shift
	nohup java -cp "$dir/classes" "$@" > "$dir/$name.log" 2>&1 &
	echo $! > "$dir/$name.pid"
}
start applitools ApplitoolsStandIn 127.0.0.2 443 "$dir/standins.jks"
# s3.amazonaws.com: npm's s3rver (keys S3RVER/S3RVER), path-style, with the bucket "testdata"
[ -x stubs/node_modules/.bin/s3rver ] || npm install --prefix stubs --no-audit --no-fund --silent
rm -rf "$dir/s3" && mkdir -p "$dir/s3"
nohup node stubs/node_modules/.bin/s3rver -d "$dir/s3" -a 127.0.0.4 -p 443 --key "$dir/standins.key" \
	--cert "$dir/standins.crt" --configure-bucket testdata > "$dir/s3.log" 2>&1 &
echo $! > "$dir/s3.pid"
# Chromium reaches it through --host-resolver-rules="MAP sitecatalyst.omniture.com 127.0.0.5"
start debugger OmnitureDebuggerStandIn 127.0.0.5 "$dir/standins.jks"
# accounts the cloud-browser stand-in accepts (the suites' hub URLs carry them)
start cloud CloudBrowserStandIn 127.0.0.3 "$dir/standins.jks" 9517 sauceuser:saucekey bsuser:bskey
# device suites name localhost in appiumPort and appiumWsIpAddress
start mobilelab MobileLabStandIn 127.0.0.1 9091

# The Selenium grid (the real selenium-server, served by Maven): hub on localhost:4444, one LINUX
# node in front of Debian's chromedriver. Suites reach it with gridUrl=http://localhost:4444/wd/hub
mvn -B -q -f stubs/grid/pom.xml dependency:build-classpath -Dmdep.outputFile="$PWD/$dir/grid.cp"
grid="java -Dwebdriver.chrome.driver=/usr/bin/chromedriver -cp $(cat "$dir/grid.cp") org.openqa.grid.selenium.GridLauncher"
nohup $grid -role hub -host localhost -port 4444 > "$dir/hub.log" 2>&1 &
echo $! > "$dir/hub.pid"
nohup $grid -role node -host localhost -port 5555 -hub http://localhost:4444/grid/register \
	-browser browserName=chrome,version=156,platform=LINUX,maxInstances=2 > "$dir/node.log" 2>&1 &
echo $! > "$dir/node.pid"

# wait until each stand-in listens, and the node has registered
for port in 127.0.0.2:443 127.0.0.5:443 127.0.0.4:443 127.0.0.3:80 127.0.0.3:443 127.0.0.1:9091 127.0.0.1:4444 127.0.0.1:5555; do
	for i in $(seq 1 50); do
		(exec 3<>"/dev/tcp/${port%:*}/${port#*:}") 2>/dev/null && break
		sleep 0.2
	done
done
for i in $(seq 1 50); do grep -q "registered to the hub" "$dir/node.log" && break; sleep 0.3; done
echo "stand-ins started; JVM flags: -Djdk.net.hosts.file=$PWD/$dir/hosts -Djavax.net.ssl.trustStore=$PWD/$dir/standins.jks"
