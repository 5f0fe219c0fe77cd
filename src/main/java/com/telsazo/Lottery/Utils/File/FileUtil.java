/*
 * Loads and saves the money and coupon lottery pools as Java-serialized objects in lottery.dat
 * inside the plugin's data folder. getFile fills the static LMMain.moneyData and LMMain.couponData
 * fields, either from the file or as new empty pools. saveFile writes those same fields back. Both
 * methods depend on one order, money object first and coupon object second, so reads and writes
 * must stay in step. getFile reads LMMain.instance and Settings.I, so both must be set before it
 * runs.
 */
package com.telsazo.Lottery.Utils.File;

import com.telsazo.Lottery.Config.Settings;
import com.telsazo.Lottery.Data.LotteryData;
import com.telsazo.Lottery.Data.LotteryType;
import com.telsazo.Lottery.Data.WareData;
import com.telsazo.Lottery.LMMain;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public class FileUtil {

    /**
     * When the folder or file is missing, an empty file is created and fresh pools are built
     * without reading anything.
     */
    public static void getFile() throws IOException {
        File folder = LMMain.instance.getDataFolder();
        File dataFile = new File(folder, "lottery.dat");
        List<WareData> moneyWares = new ArrayList<>();
        List<WareData> couponWares = new ArrayList<>();

        if(!folder.exists()){
            folder.mkdirs();
            dataFile.createNewFile();
            LMMain.moneyData = new LotteryData(LotteryType.Money, Settings.I.PerMoneyLottery, moneyWares);
            LMMain.couponData = new LotteryData(LotteryType.Coupon, Settings.I.perCouponLottery, couponWares);
            return;
        }
        if(!dataFile.exists()){
            dataFile.createNewFile();
            LMMain.moneyData = new LotteryData(LotteryType.Money, Settings.I.PerMoneyLottery, moneyWares);
            LMMain.couponData = new LotteryData(LotteryType.Coupon, Settings.I.perCouponLottery, couponWares);
            return;
        }
        Object readMoney = null;
        Object readCoupon = null;
        // An existing but empty file makes the ObjectInputStream constructor throw an IOException.
        // That exception is logged, not rethrown, so both values stay null and take the defaults
        // below.
        try(FileInputStream in = new FileInputStream(dataFile); ObjectInputStream objIn = new ObjectInputStream(in)){

            readMoney = objIn.readObject();
            readCoupon = objIn.readObject();
        }catch (IOException e){
            System.out.println("读取数据失败");
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        // A null here, for example after a failed read, falls back to an empty pool
        // priced by the configured per-lottery value.
        if(readMoney != null){
            // If the stored object is not a LotteryData, this cast throws ClassCastException,
            // which is not caught here.
            LMMain.moneyData = (LotteryData) readMoney;
        }else{
            LMMain.moneyData = new LotteryData(LotteryType.Money, Settings.I.PerMoneyLottery, moneyWares);
        }
        if(readCoupon != null){
            LMMain.couponData = (LotteryData) readCoupon;
        }else{
            LMMain.couponData = new LotteryData(LotteryType.Coupon, Settings.I.perCouponLottery, couponWares);
        }
    }

    public static void saveFile() throws IOException {
        File folder = LMMain.instance.getDataFolder();
        File dataFile = new File(folder, "lottery.dat");

        // A missing folder or file is created first, then both pools are written.
        if(!folder.exists()){
            folder.mkdirs();
            dataFile.createNewFile();
        }

        if(!dataFile.exists()){
            dataFile.createNewFile();
        }
        try{
            // FileOutputStream truncates the file, so each save replaces its whole content.
            // Closing objOut also closes out.
            FileOutputStream out = new FileOutputStream(dataFile);
            ObjectOutputStream objOut = new ObjectOutputStream(out);
            objOut.writeObject(LMMain.moneyData);
            objOut.writeObject(LMMain.couponData);
            objOut.flush();
            objOut.close();
        }catch (IOException e){
            System.out.println("保存数据失败");
            e.printStackTrace();
        }
    }
}
