/*
 * Turns compressed map data into a JavaScript call on a device H5 page. buildJsCallback checks the
 * callback name, decodes and decompresses the payload, and formats it by type as Base64 JSON,
 * escaped text or a grid of cells. It then posts the script to the activity's UI thread. Grid
 * output comes from toGridJson, which unpacks fixed-size records and runs trimIsolatedCells twice;
 * each pass rebuilds an 800 by 800 lookup grid with parseSweepMap.
 */
package cafebabe;

import com.alibaba.fastjson.JSONObject;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Array;
import java.util.regex.Pattern;

public class SweepMapJsBridge {
    private static final String TAG = SweepMapJsBridge.class.getSimpleName();
    /**
     * Accepts only dotted JavaScript identifiers such as map.onData, so the name can follow
     * javascript: directly as a function reference.
     */
    private static final Pattern CALLBACK_NAME_PATTERN = Pattern.compile("^[A-Za-z_$][A-Za-z0-9_$]*(\\.[A-Za-z_$][A-Za-z0-9_$]*)*$");
    private SweepMapJsBridge() {
    }

    public static void buildJsCallback(DeviceH5Bridge deviceH5Bridge, String data, int type, String callbackName) {
        String script;
        StringBuilder builder;
        if (data == null || callbackName == null) {
            // Null data or a null callback name reports error 12 through the bridge, passing the
            // name even when it is null.
            deviceH5Bridge.commErrCode(12, callbackName);
            return;
        }
        // An invalid name is only logged; neither a script nor an error callback is sent.
        if (!CALLBACK_NAME_PATTERN.matcher(callbackName).matches()) {
            Logger.printError(true, TAG, "uncompressLzma invalid callback name");
            return;
        }
        byte[] decoded = CompressedDataDecoder.decodeAndUncompress(data);
        // Type 0 sends the Base64 of the raw bytes as a JSON string, 2 the UTF-8 text, 1 a grid of
        // 3-byte records and 3 a grid of 4-byte records.
        if (type == 0) {
            String jsonString = JSONObject.toJSONString(Base64Util.encode(decoded));
            builder = new StringBuilder("javascript:");
            builder.append(callbackName);
            builder.append("('");
            builder.append(jsonString);
            builder.append("')");
            script = builder.toString();
        } else if (type == 2) {
            String text = "";
            try {
                // If the charset is unavailable the text stays empty, so an empty JSON string is
                // sent.
                text = new String(decoded, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                Logger.printError(true, TAG, "uncompressLzma UnsupportedEncodingException");
            }
            // The script wraps the value in single quotes, so single quotes inside the JSON text
            // are escaped here.
            String jsonText = JSONObject.toJSONString(text).replace("'", "\\'");
            builder = new StringBuilder("javascript:");
            builder.append(callbackName);
            builder.append("('");
            builder.append(jsonText);
            builder.append("')");
            script = builder.toString();
        } else if (type == 1) {
            String gridJson = toGridJson(decoded, 3);
            builder = new StringBuilder("javascript:");
            builder.append(callbackName);
            builder.append("('");
            builder.append(gridJson);
            builder.append("')");
            script = builder.toString();
        } else if (type == 3) {
            String gridJson = toGridJson(decoded, 4);
            builder = new StringBuilder("javascript:");
            builder.append(callbackName);
            builder.append("('");
            builder.append(gridJson);
            builder.append("')");
            script = builder.toString();
        } else {
            // Unknown types still post a task, with an empty script.
            script = "";
            Logger.printLog(true, TAG, "uncompressLzma unknown type");
        }
        deviceH5Bridge.mActivity.runOnUiThread(new JsCallTask(deviceH5Bridge, script));
    }

    private static String toGridJson(byte[] bytes, int recordSize) {
        if (recordSize == 0 || bytes == null) {
            return "";
        }
        // Trailing bytes that do not fill a whole record are ignored, and input shorter than one
        // record gives an empty array.
        String[] cells = new String[(bytes.length / recordSize)];
        int lastStart = bytes.length - recordSize;
        // Each record packs an 11-bit x, an 11-bit y and the cell value.
        for (int index = 0; index <= lastStart; index += recordSize) {
            // Example for the 3-byte record 0x01 0x20 0x0D: x = (1 << 3) | (0x20 >> 5) = 9, y =
            // ((0x20 & 31) << 6) | (0x0D >> 2) = 3, value = 0x0D & 3 = 1, giving the cell "9,3,1".
            int first = bytes[index] & 255;
            int xLow = (bytes[index + 1] & 255) >> 5;
            int yHigh = bytes[index + 1] & 31;
            int third = bytes[index + 2];
            int y = (yHigh << 6) | ((third & 255) >> 2);
            int value = third & 3;
            // 4-byte records widen the value to six bits: the two low bits of the third byte
            // become the high bits, and the top four bits of the fourth byte become the low bits.
            if (recordSize == 4) {
                int extended = (value << 4) | ((bytes[index + 3] & 255) >> 4);
                value = extended;
            }
            int x = xLow | (first << 3);
            StringBuilder sb = new StringBuilder(String.valueOf(x));
            sb.append(",");
            sb.append(y);
            sb.append(",");
            sb.append(value);
            cells[index / recordSize] = sb.toString();
        }
        // Each pass rebuilds the grid from the current cells, so cells cleared by the first pass
        // count as empty in the second.
        for (int pass = 0; pass < 2; pass++) {
            trimIsolatedCells(cells);
        }
        return JSONObject.toJSONString(cells);
    }

    private static void trimIsolatedCells(String[] cells) {
        // The grid is built once per pass, so clearing a cell does not change neighbour sums later
        // in the same pass.
        int[][] grid = parseSweepMap(cells);
        int length = cells.length;
        for (int cellIndex = 0; cellIndex < length; cellIndex++) {
            if (cells[cellIndex] != null) {
                try {
                    String[] split = cells[cellIndex].split(",");
                    if (split.length >= 3) {
                        int x = Integer.parseInt(split[0]);
                        int y = Integer.parseInt(split[1]);
                        int value = Integer.parseInt(split[2]);
                        // Clears a set cell off the block borders whose weighted neighbours sum below four.
                        if ((value != 0) && x % 100 != 0 && x % 100 != 99 && y % 100 != 0 && y % 100 != 99) {
                            int maxX = x + 1;
                            int maxY = y + 1;
                            int neighbourSum = 0;
                            for (int nx = x - 1; nx <= maxX; nx++) {
                                for (int ny = y - 1; ny <= maxY; ny++) {
                                    // Neighbours past index 799 are skipped, and a neighbour worth
                                    // 4 or more counts as 1. Example: neighbours 1, 1 and 5 add up
                                    // to 3, below 4, so the cell is cleared.
                                    if (!(nx == x && ny == y) && nx < grid.length && ny < grid[nx].length) {
                                        int neighbour = grid[nx][ny];
                                        if (neighbour >= 4) {
                                            neighbour = 1;
                                        }
                                        neighbourSum += neighbour;
                                    }
                                }
                            }
                            if (neighbourSum < 4) {
                                StringBuilder sb = new StringBuilder(String.valueOf(x));
                                sb.append(",");
                                sb.append(y);
                                sb.append(",0");
                                // Only the value is zeroed; the entry keeps its coordinates, so
                                // the output array keeps its length and order.
                                cells[cellIndex] = sb.toString();
                            }
                        }
                    }
                } catch (NumberFormatException e) {
                    Logger.printError(true, TAG, "trimGridInfo NumberFormatException");
                }
            }
        }
    }

    private static int[][] parseSweepMap(String[] cells) {

        // Equivalent to new int[800][800], so unset positions stay 0.
        int[][] grid = (int[][]) Array.newInstance(Integer.TYPE, 800, 800);
        for (String cell : cells) {
            if (cell != null) {
                try {
                    String[] split = cell.split(",");
                    if (split.length >= 3) {
                        int x = Integer.parseInt(split[0]);
                        int y = Integer.parseInt(split[1]);
                        int max = Math.max(x, y);
                        // Cells with a coordinate of 800 or more are left out, and a later cell at
                        // the same position overwrites an earlier one.
                        if (max >= 0 && max < 800) {
                            grid[x][y] = Integer.parseInt(split[2]);
                        }
                    }
                } catch (NumberFormatException e) {
                    Logger.printError(true, TAG, "parseSweepRobotMapArray NumberFormatException");
                }
            }
        }
        return grid;
    }
}
