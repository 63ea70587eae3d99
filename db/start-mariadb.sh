#!/bin/sh
# 启动项目自己的MariaDB（127.0.0.1:3307，数据在db/data），没有bb2_test时用db/bb2_test.sql建库
cd "$(dirname "$0")" || exit 1
D="$PWD/data"
SQL="mariadb -h127.0.0.1 -P3307 -uroot -pDB_PASSWORD_PLACEHOLDER"
if ! $SQL -e "SELECT 1" >/dev/null 2>&1; then
	if [ ! -d "$D/mysql" ]; then
		mkdir -p "$D"
		mariadb-install-db --no-defaults --user="$(whoami)" --datadir="$D" >"$D.log" 2>&1 || exit 1
		INIT="ALTER USER root@localhost IDENTIFIED BY 'DB_PASSWORD_PLACEHOLDER';"
	fi
	mariadbd --no-defaults --user="$(whoami)" --datadir="$D" --bind-address=127.0.0.1 --port=3307 \
		--socket="$D/mariadb.sock" --pid-file="$D/mariadb.pid" >>"$D.log" 2>&1 &
	for i in $(seq 30); do
		[ -S "$D/mariadb.sock" ] && break
		sleep 1
	done
	[ -z "$INIT" ] || mariadb -S "$D/mariadb.sock" -e "$INIT" || exit 1
fi
$SQL -e "USE bb2_test" 2>/dev/null || $SQL <bb2_test.sql
