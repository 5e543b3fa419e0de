/*
 * Reads a whole text file from the app's assets into one string.
 */
package www.bjabhb.com.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Description: 获取assets文件下的json文件
 */

public class GetJsonDataUtil {
    public String getJson(Context ctx, String fileName){
        StringBuilder stringBuilder=new StringBuilder();
        AssetManager assetManager=ctx.getAssets();
        try (BufferedReader bf=new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)))) {
            String line;
            // readLine strips line terminators, so the lines are joined with nothing between them.
            while ((line=bf.readLine())!=null){
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            // On a missing asset or read error the exception is only printed, and whatever was
            // read so far is returned, possibly an empty string.
            e.printStackTrace();
        }
        return  stringBuilder.toString();
    }
}
