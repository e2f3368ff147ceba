package com.gallatec.orm;

import android.database.Cursor;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps cursor rows onto new objects through their {@link Column} fields.
 */
public final class CursorMapper {

	/**
	 * Maps the cursor's current row. Gives null when the row cannot be mapped, such as when the
	 * cursor stands before the first or after the last row.
	 */
	public static <T> T fromCursor(Cursor cursor, Class<T> type) {
		try {
			T object = type.getDeclaredConstructor().newInstance();
			for (Field field : type.getDeclaredFields()) {
				Column column = field.getAnnotation(Column.class);
				int index = column == null ? -1 : cursor.getColumnIndex(column.name());
				if (index < 0) {
					continue;
				}
				field.setAccessible(true);
				Class<?> fieldType = field.getType();
				if (fieldType == long.class) {
					field.setLong(object, cursor.getLong(index));
				} else if (fieldType == int.class) {
					field.setInt(object, cursor.getInt(index));
				} else {
					field.set(object, cursor.getString(index));
				}
			}
			return object;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Maps the first row, or gives null when there is none.
	 */
	public static <T> T toObject(Cursor cursor, Class<T> type) {
		return cursor.moveToFirst() ? fromCursor(cursor, type) : null;
	}

	public static <T> List<T> toList(Cursor cursor, Class<T> type) {
		List<T> list = new ArrayList<T>();
		while (cursor.moveToNext()) {
			list.add(fromCursor(cursor, type));
		}
		return list;
	}

}
