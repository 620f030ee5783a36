/*
 * Builds and seeds the shop's SQL database through mainRef.sqlDatabase.ExecNonQuery, with one
 * statement per call. _recreatetables drops thirteen tables and recreates them empty,
 * _insertsampledata writes the base rows a new shop needs, and _insertdemorecords adds extra
 * example people, suppliers and transactions. Every INSERT lists values without column names, so
 * each values list must match the column count and order of its CREATE TABLE. The static methods
 * reach everything through mostCurrent, so mainRef (and commonRef for the sample data) must be
 * filled in before they run, because both start null here.
 */
package com.selneto.myshop;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class db {
/**
 * Single shared instance whose fields give the static methods their links to the other modules.
 */
private static db mostCurrent = new db();
/**
 * Of these links, only mainRef and commonRef are used in this class.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public main mainRef = null;
public snlc snlcRef = null;
public languages languagesRef = null;
public common commonRef = null;
public ggl gglRef = null;
public todo todoRef = null;

/**
 * Always throws, since this static code module has no instance object to hand out.
 */
public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}

// Base records every new shop database starts with
public static String  _insertsampledata(anywheresoftware.b4a.BA _ba) throws Exception{
// Tbl_Info has ten columns, so the values map as: Version 2, DateCreated and DateLastSaved both
// set to the current time, ThisShopID from mainRef.shopId, EncKey empty, and the key from
// mainRef.secretKey stored in SSNencoded after commonRef._encodeshifted transforms it.
mostCurrent.mainRef.sqlDatabase.ExecNonQuery("INSERT INTO Tbl_Info VALUES('MyShop', 2, "+BA.NumberToString(Common.DateTime.getNow())+", "+BA.NumberToString(Common.DateTime.getNow())+", '"+mostCurrent.mainRef.shopId+"', '', '"+mostCurrent.commonRef._encodeshifted(_ba,mostCurrent.mainRef.secretKey)+"', '', 0, 0)");
// Owner row with ID 0 and Position 0; Access holds twenty comma-separated flags, all 1 here. The
// fifteen values fill ID through Xtra2 in order, with Active 1 and By 0.
mostCurrent.mainRef.sqlDatabase.ExecNonQuery("INSERT INTO Tbl_Users VALUES(0, 0, '1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1', 'BigBoss, 1st Owner, No ID, Lives in Heaven', '555007007', 'boss@owner.example', 'Boss', 'UserPic_Boss', '^`@B', 1, "+BA.NumberToString(Common.DateTime.getNow())+", 0, '^`@B', '', 0)");
// Categories 0 to 2 are the fixed base set; demo category 3 builds on them.
mostCurrent.mainRef.sqlDatabase.ExecNonQuery("INSERT INTO Tbl_Categories VALUES(0, 'None', "+BA.NumberToString(Common.DateTime.getNow())+", 0)");
mostCurrent.mainRef.sqlDatabase.ExecNonQuery("INSERT INTO Tbl_Categories VALUES(1, 'Product', "+BA.NumberToString(Common.DateTime.getNow())+", 0)");
mostCurrent.mainRef.sqlDatabase.ExecNonQuery("INSERT INTO Tbl_Categories VALUES(2, 'Service', "+BA.NumberToString(Common.DateTime.getNow())+", 0)");
// Customer 0 stands for every customer without a record, so its discount fields apply to all of
// them.
mostCurrent.mainRef.sqlDatabase.ExecNonQuery("INSERT INTO Tbl_Customers VALUES(0, 'Customer Unknown', 0, 0, 0, '', '', 'Discount settings are valid for ALL unknown customers', '', 0, 0, 1, "+BA.NumberToString(Common.DateTime.getNow())+", 0, 0, 0, '', 0)");
// Money columns hold whole numbers in hundredths; the matching Tbl_ProdLog row shows Cost 600000
// as '6,000.00' and Retail 1000000 as '10,000.00'.
mostCurrent.mainRef.sqlDatabase.ExecNonQuery("INSERT INTO Tbl_Products VALUES(0, 1, 16, 20, 600000, 1000000, 800000, 2, 1500, 'Mask Erade', 'Sample product, Supplier: V.A.O', '1 week', 'prod_mask.jpg', 1, "+BA.NumberToString(Common.DateTime.getNow())+", 0, '0001234567000', '', 0)");
// Created is set 120000 ms later than now, so this product sorts two minutes after the first one.
mostCurrent.mainRef.sqlDatabase.ExecNonQuery("INSERT INTO Tbl_Products VALUES(1, 2, 12, 4, 9040, 16020, 12800, 5, 0, 'Mask holer', 'Sample service: Make 2 holes in a mask', '100 years', 'serv_maskholed.jpg', 1, "+BA.NumberToString(Common.DateTime.getNow()+120000)+", 0, '', '', 0)");
// Transaction 0 is the starting entry with a Balance of 0, and closure 0 points back to it through
// TrID 0.
mostCurrent.mainRef.sqlDatabase.ExecNonQuery("INSERT INTO Tbl_Transactions VALUES(0, "+BA.NumberToString(Common.DateTime.getNow())+", 0, 'Init', 0, 'Owner', 0, 0, 0, 0, 0, 0, 0, 'Cash', '0', '', 0)");
mostCurrent.mainRef.sqlDatabase.ExecNonQuery("INSERT INTO Tbl_Closures VALUES(0, "+BA.NumberToString(Common.DateTime.getNow())+", 0, 0)");
// Tbl_ProdLog keeps snapshot values as formatted text in TEXT columns, unlike the numeric LONG
// columns of Tbl_Products.
mostCurrent.mainRef.sqlDatabase.ExecNonQuery("INSERT INTO Tbl_ProdLog VALUES("+BA.NumberToString(Common.DateTime.getNow())+", 0, 0, 'Mask Erade', '16', '6,000.00', '10,000.00', '8,000.00', '2', 0, '', 0)");
// Offset by 15000 ms so the two log rows have different dates.
mostCurrent.mainRef.sqlDatabase.ExecNonQuery("INSERT INTO Tbl_ProdLog VALUES("+BA.NumberToString(Common.DateTime.getNow()+15000)+", 0, 1, 'Mask holer', '2', '1,000.00', '5,000.00', '3,500.00', '5', 0, '', 0)");
return "";
}
// Demo users, customers, suppliers and transactions
public static String  _insertdemorecords(anywheresoftware.b4a.BA _ba) throws Exception{
mostCurrent.mainRef.sqlDatabase.ExecNonQuery("INSERT INTO Tbl_Users VALUES(1, 2, '1,1,1,1,1,1,1,1,0,0,1,0,1,1,0,0,0,0,1,1', 'Mary Sample, NID: 000-0000-000, Hotel Example, Suite 1, Sample Town', '5556969', 'mary@vendor.example', 'Mary', 'UserPic_Woman', '^`@B', 1, "+BA.NumberToString(Common.DateTime.getNow())+", 0, '^`@B', '', 0)");
mostCurrent.mainRef.sqlDatabase.ExecNonQuery("INSERT INTO Tbl_Users VALUES(2, 5, '0,1,1,1,0,0,0,0,0,0,1,0,1,1,0,0,0,0,0,0', 'Jacky Chan, Driver Licence: 002-8888-022, 14, rue des cons, Paris 75000', '5552314', 'Jack@vendor.example', 'Jack', 'UserPic_Boy', '^`@B', 1, "+BA.NumberToString(Common.DateTime.getNow())+", 1, '^`@B', '', 0)");
mostCurrent.mainRef.sqlDatabase.ExecNonQuery("INSERT INTO Tbl_Users VALUES(3, 1, '1,1,1,1,1,1,1,1,1,0,1,0,1,0,0,0,0,0,1,0', 'Emperor Marcus Aurelius, 12, Pokemon street', '00000556', 'me@vendor.example', 'Marcus Aurelius', 'user_aurelius.jpg', '^`@B', 1, "+BA.NumberToString(Common.DateTime.getNow())+", 0, '^`@B', '', 0)");
mostCurrent.mainRef.sqlDatabase.ExecNonQuery("INSERT INTO Tbl_Users VALUES(4, 4, '0,0,0,1,1,0,0,0,0,0,0,0,0,0,1,1,0,0,1,0', 'Anon Imous', '55522229876', 'ad@vendor.example', 'Ad Min', 'xxx.jpg', '^`@B', 1, "+BA.NumberToString(Common.DateTime.getNow())+", 3, '^`@B', '', 0)");
mostCurrent.mainRef.sqlDatabase.ExecNonQuery("INSERT INTO Tbl_Users VALUES(5, 2, '1,1,1,1,1,1,1,1,0,0,1,0,1,1,0,0,0,0,1,1', 'Nevaeh from Heaven', '5558888', 'neva@cutie.example', 'Nevaeh', 'UserPic_Girl', '^`@B', 1, "+BA.NumberToString(Common.DateTime.getNow())+", 0, '^`@B', '', 0)");
mostCurrent.mainRef.sqlDatabase.ExecNonQuery("INSERT INTO Tbl_Users VALUES(6, 3, '0,1,0,1,0,1,0,0,0,0,0,0,0,0,0,0,0,0,0,0', 'Vee Zor', '555', '', 'Super Visor', 'UserPic_Man', '^`@B', 1, "+BA.NumberToString(Common.DateTime.getNow())+", 0, '^`@B', '', 0)");
// Active is 0 here, which makes this the one inactive demo user.
mostCurrent.mainRef.sqlDatabase.ExecNonQuery("INSERT INTO Tbl_Users VALUES(7, 1, '1,1,1,1,1,1,1,1,1,0,1,0,1,0,0,0,0,0,0,0', 'Chi Teur', '123456', '', 'Fired CEO', '', '^`@B', 0, "+BA.NumberToString(Common.DateTime.getNow())+", 0, '^`@B', '', 0)");
mostCurrent.mainRef.sqlDatabase.ExecNonQuery("INSERT INTO Tbl_Customers VALUES(1, 'Miss LuvShopping', 64, 2500000000, 0, '777888999', 'forgot@mail.example', 'Insta: @loveshopping', 'cust_loveshopping.jpg', 1, 1, 1, "+BA.NumberToString(Common.DateTime.getNow())+", 0, 0, 0, '', 0)");
// Besides ordinary fields, this row sets Credit 50000000, By 1, Discount -1000 and DiscLimit
// 500000.
mostCurrent.mainRef.sqlDatabase.ExecNonQuery("INSERT INTO Tbl_Customers VALUES(2, 'Mama Boss', 3, 60400000, 50000000, '', '', '', '', 1, 0, 1, "+BA.NumberToString(Common.DateTime.getNow())+", 1, -1000, 500000, '', 0)");
// By is 1 here, while the base categories use 0.
mostCurrent.mainRef.sqlDatabase.ExecNonQuery("INSERT INTO Tbl_Categories VALUES(3, 'Charger', "+BA.NumberToString(Common.DateTime.getNow())+", 1)");
mostCurrent.mainRef.sqlDatabase.ExecNonQuery("INSERT INTO Tbl_Logistics VALUES(0, 'King Supplies', 'Stephen King, Jane Supplier', '5550000', '6660000', 'wazup@kingsup.example', 'vendor.example', 'Best price 4 Electrical stuff', 0, 0, 0, '')");
// This supplier fills the shipping numbers: WeightLimit 1000 and per-km prices 500000 and 800000.
mostCurrent.mainRef.sqlDatabase.ExecNonQuery("INSERT INTO Tbl_Logistics VALUES(1, 'Del Iver', 'Kevin Runfast', '55511112222', '', 'deliver@delivery.example', 'vendor.example/myshop', '', 1000, 500000, 800000, '')");
// Dates are offset from now by growing amounts in ms (2456789, 4456789, 6456789), so transactions
// 1 to 3 stay in ID order by time.
mostCurrent.mainRef.sqlDatabase.ExecNonQuery("INSERT INTO Tbl_Transactions VALUES(1, "+BA.NumberToString(Common.DateTime.getNow()+2456789)+", 2, 'Add funds', 0, 'My Shop', 1, 0, 1000000, 1, 1000000, 1000000, 0, 'Card', '000022223333', '', 0)");
// Total is Amount times Qty (450000 × 2 = 900000). Balance carries on from the previous row:
// 1000000 + 900000 = 1900000.
mostCurrent.mainRef.sqlDatabase.ExecNonQuery("INSERT INTO Tbl_Transactions VALUES(2, "+BA.NumberToString(Common.DateTime.getNow()+4456789)+", 1, 'Charger 15W', 3, 'Cust_1', 2, 50000, 450000, 2, 900000, 1900000, 420000, 'PayPal', '63433543', '', 0)");
// This row lowers the running balance: 1900000 − 100000 = 1800000.
mostCurrent.mainRef.sqlDatabase.ExecNonQuery("INSERT INTO Tbl_Transactions VALUES(3, "+BA.NumberToString(Common.DateTime.getNow()+6456789)+", 8, 'Water', 0, 'Waterman', 3, 0, 100000, 1, 100000, 1800000, 0, 'Transfer', '636346', '', 0)");
return "";
}
// Drops every table and creates them again empty
public static String  _recreatetables(anywheresoftware.b4a.BA _ba) throws Exception{
// IF EXISTS lets the drops succeed on a new file where the tables were never made.
mostCurrent.mainRef.sqlDatabase.ExecNonQuery("DROP TABLE IF EXISTS Tbl_Info");
mostCurrent.mainRef.sqlDatabase.ExecNonQuery("DROP TABLE IF EXISTS Tbl_Users");
mostCurrent.mainRef.sqlDatabase.ExecNonQuery("DROP TABLE IF EXISTS Tbl_Customers");
mostCurrent.mainRef.sqlDatabase.ExecNonQuery("DROP TABLE IF EXISTS Tbl_Categories");
mostCurrent.mainRef.sqlDatabase.ExecNonQuery("DROP TABLE IF EXISTS Tbl_Products");
mostCurrent.mainRef.sqlDatabase.ExecNonQuery("DROP TABLE IF EXISTS Tbl_Logistics");
mostCurrent.mainRef.sqlDatabase.ExecNonQuery("DROP TABLE IF EXISTS Tbl_Transactions");
mostCurrent.mainRef.sqlDatabase.ExecNonQuery("DROP TABLE IF EXISTS Tbl_Closures");
mostCurrent.mainRef.sqlDatabase.ExecNonQuery("DROP TABLE IF EXISTS Tbl_ProdLog");
mostCurrent.mainRef.sqlDatabase.ExecNonQuery("DROP TABLE IF EXISTS Tbl_Receipt");
mostCurrent.mainRef.sqlDatabase.ExecNonQuery("DROP TABLE IF EXISTS Tbl_Orders");
mostCurrent.mainRef.sqlDatabase.ExecNonQuery("DROP TABLE IF EXISTS Tbl_Shipping");
mostCurrent.mainRef.sqlDatabase.ExecNonQuery("DROP TABLE IF EXISTS Tbl_PplLog");
// Column order in these CREATE statements is the contract for the positional INSERTs above, so
// adding or moving a column means changing every matching values list.
mostCurrent.mainRef.sqlDatabase.ExecNonQuery("CREATE TABLE Tbl_Info (AppOwner TEXT, Version INTEGER, DateCreated LONG, DateLastSaved LONG, ThisShopID TEXT, EncKey TEXT, SSNencoded TEXT, Xtra1 TEXT, Xtra2 INTEGER, Xtra3 LONG)");
mostCurrent.mainRef.sqlDatabase.ExecNonQuery("CREATE TABLE Tbl_Users (ID INTEGER, Position INTEGER, Access TEXT, Data TEXT, Phone TEXT, Email TEXT, Avatar TEXT, Picture TEXT, PIN TEXT, Active INTEGER, Created LONG, By INTEGER, ResetCode TEXT, Xtra1 TEXT, Xtra2 INTEGER)");
mostCurrent.mainRef.sqlDatabase.ExecNonQuery("CREATE TABLE Tbl_Customers (ID INTEGER, Name TEXT, Purchases INTEGER, Spent LONG, Credit LONG, Phone TEXT, Email TEXT, Details TEXT, Picture TEXT, Disc1 INTEGER, Disc2 INTEGER, Active INTEGER, Created LONG, By INTEGER, Discount LONG, DiscLimit LONG, Xtra1 TEXT, Xtra2 INTEGER)");
mostCurrent.mainRef.sqlDatabase.ExecNonQuery("CREATE TABLE Tbl_Categories (ID INTEGER, Name TEXT, Created LONG, By INTEGER)");
mostCurrent.mainRef.sqlDatabase.ExecNonQuery("CREATE TABLE Tbl_Products (ID INTEGER, Cat INTEGER, Stock INTEGER, MinStock INTEGER, Cost LONG, Retail LONG, Whole LONG, WholeMOQ INTEGER, Weight INTEGER, Name TEXT, Desc TEXT, Warranty TEXT, Image TEXT, Active INTEGER, Created LONG, By INTEGER, BarCode TEXT, Xtra1 TEXT, Xtra2 INTEGER)");
mostCurrent.mainRef.sqlDatabase.ExecNonQuery("CREATE TABLE Tbl_Logistics (Type INTEGER, Name TEXT, ContactName TEXT, Phone1 TEXT, Phone2 TEXT, Email TEXT, Website TEXT, Desc TEXT, WeightLimit INTEGER, PricePerkm1 LONG, PricePerkm2 LONG, Xtra1 TEXT)");
// Balance holds the running cash total after each row, as the demo transactions show.
mostCurrent.mainRef.sqlDatabase.ExecNonQuery("CREATE TABLE Tbl_Transactions (ID INTEGER, Date LONG, Type INTEGER, Object TEXT, Cat INTEGER, Recipient TEXT, Initiator INTEGER, Discount LONG, Amount LONG, Qty INTEGER, Total LONG, Balance LONG, Profit LONG, PayType Text, Record Text, Xtra1 TEXT, Xtra2 INTEGER)");
mostCurrent.mainRef.sqlDatabase.ExecNonQuery("CREATE TABLE Tbl_Closures (TrID INTEGER, Date LONG, Balance LONG, By INTEGER)");
mostCurrent.mainRef.sqlDatabase.ExecNonQuery("CREATE TABLE Tbl_ProdLog (Date LONG, Type INTEGER, ProdID INTEGER, ProdName TEXT, ProdStock TEXT, ProdCost TEXT, ProdRetail TEXT, ProdWhole TEXT, WholeMin TEXT, By INTEGER, Xtra1 TEXT, Xtra2 INTEGER)");
// Tbl_Receipt, Tbl_Orders, Tbl_Shipping and Tbl_PplLog are created empty; neither insert method
// writes rows to them.
mostCurrent.mainRef.sqlDatabase.ExecNonQuery("CREATE TABLE Tbl_Receipt (Date LONG, ID TEXT, Amount LONG, Discount LONG, PayType INTEGER, Record TEXT, Printed INTEGER, Shipped INTEGER, Cashier INTEGER)");
mostCurrent.mainRef.sqlDatabase.ExecNonQuery("CREATE TABLE Tbl_Orders (Date LONG, Items TEXT, Supplier TEXT, ContactName TEXT, InvoiceNo TEXT, Due LONG, DateReceived LONG, Paid INTEGER, By INTEGER)");
mostCurrent.mainRef.sqlDatabase.ExecNonQuery("CREATE TABLE Tbl_Shipping (DateStart LONG, Shipper TEXT, ID TEXT, Weight INTEGER, Distance INTEGER, Cost LONG, ToName TEXT, ToAddr TEXT, ToPhone INTEGER, PayType INTEGER, Paid INTEGER, Status INTEGER, DateReceived LONG, By INTEGER)");
mostCurrent.mainRef.sqlDatabase.ExecNonQuery("CREATE TABLE Tbl_PplLog (Date LONG, Action TEXT, Type INTEGER, PplID INTEGER, PplName TEXT, Position TEXT, Auth TEXT, Active TEXT, Discount1 TEXT, Discount2 TEXT, By INTEGER, Xtra1 TEXT, Xtra2 INTEGER)");
return "";
}
/**
 * Declares no globals and returns an empty string.
 */
public static String  _process_globals() throws Exception{
return "";
}
}
