-- Inputwindow的数据库：Search和Submit用到的两张表
CREATE DATABASE IF NOT EXISTS bb2_test CHARACTER SET utf8mb4;
USE bb2_test;

CREATE TABLE IF NOT EXISTS emp_id (
	LUSER VARCHAR(255),
	LDATE DATETIME,
	LCHNG VARCHAR(255),
	ADATE DATETIME,
	name_company_address_book VARCHAR(255),
	name_last VARCHAR(255),
	name_first VARCHAR(255),
	work_address VARCHAR(255),
	department VARCHAR(255),
	manager VARCHAR(255),
	position VARCHAR(255),
	start_date DATE,
	terminated_date DATE,
	phone VARCHAR(255),
	mobile VARCHAR(255),
	home_phone VARCHAR(255),
	id_card VARCHAR(255),
	pic BLOB NULL,
	status VARCHAR(255),
	security_level VARCHAR(255),
	show_home_phone VARCHAR(255),
	show_mobile VARCHAR(255),
	show_fax VARCHAR(255),
	list_in_address_book VARCHAR(255),
	birth_date DATE,
	gender INT,
	birth_place VARCHAR(255),
	education VARCHAR(255),
	comments VARCHAR(255),
	contract_expire_date DATE,
	user_name VARCHAR(255),
	id VARCHAR(255) PRIMARY KEY
);

CREATE TABLE IF NOT EXISTS emp_nfcid (
	id VARCHAR(255) PRIMARY KEY,
	id_NFC VARCHAR(255) NULL
);
