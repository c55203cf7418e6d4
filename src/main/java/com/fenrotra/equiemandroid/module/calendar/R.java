package com.fenrotra.equiemandroid.module.calendar;

public final class R {
    private R() {
    }

    public static final class array {
        public static int calendar_day_abbreviations_array = 0x7f030001;

        private array() {
        }
    }

    public static final class attr {
        public static int abbreviationsBarColor = 0x7f040005;
        public static int abbreviationsLabelColor = 0x7f040006;
        public static int anotherMonthsDayLabelColor = 0x7f040044;
        public static int dateTextAppearance = 0x7f0401cf;
        public static int dayLabelColor = 0x7f0401d1;
        public static int firstDayOfWeek = 0x7f04025d;
        public static int maxDate = 0x7f0403a9;
        public static int selectionColor = 0x7f040481;
        public static int selectionLabelColor = 0x7f040482;
        public static int todaySelectionColor = 0x7f040597;
        public static int todaySelectionLabelColor = 0x7f040598;
        public static int weekDayTextAppearance = 0x7f0405df;

        private attr() {
        }
    }

    public static final class color {
        public static int daysLabelColor = 0x7f06004a;

        private color() {
        }
    }

    public static final class dimen {
        public static int day_label_size = 0x7f070074;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int background_color_circle_selector = 0x7f08008a;
        public static int background_transparent = 0x7f08008d;
        public static int day_item_background = 0x7f0800be;

        private drawable() {
        }
    }

    public static final class id {
        public static int abbreviationsBar = 0x7f0a0058;
        public static int calendarGridView = 0x7f0a0158;
        public static int calendarViewPager = 0x7f0a015d;
        public static int dayLabel = 0x7f0a0200;
        public static int friday = 0x7f0a02c0;
        public static int fridayLabel = 0x7f0a02c1;
        public static int monday = 0x7f0a03a7;
        public static int mondayLabel = 0x7f0a03a8;
        public static int saturday = 0x7f0a04da;
        public static int saturdayLabel = 0x7f0a04db;
        public static int sunday = 0x7f0a0594;
        public static int sundayLabel = 0x7f0a0595;
        public static int thursday = 0x7f0a05da;
        public static int thursdayLabel = 0x7f0a05db;
        public static int tuesday = 0x7f0a0612;
        public static int tuesdayLabel = 0x7f0a0613;
        public static int wednesday = 0x7f0a064c;
        public static int wednesdayLabel = 0x7f0a064d;

        private id() {
        }
    }

    public static final class layout {
        public static int calendar_view = 0x7f0d0029;
        public static int calendar_view_grid = 0x7f0d002a;
        public static int calendar_view_picker_day = 0x7f0d002b;

        private layout() {
        }
    }

    public static final class string {
        public static int calendar_friday = 0x7f1400be;
        public static int calendar_monday = 0x7f1400bf;
        public static int calendar_saturday = 0x7f1400c0;
        public static int calendar_sunday = 0x7f1400c2;
        public static int calendar_thursday = 0x7f1400c3;
        public static int calendar_tuesday = 0x7f1400c4;
        public static int calendar_wednesday = 0x7f1400c5;

        private string() {
        }
    }

    public static final class styleable {
        public static int CalendarView_abbreviationsBarColor = 0;
        public static int CalendarView_abbreviationsLabelColor = 1;
        public static int CalendarView_anotherMonthsDayLabelColor = 2;
        public static int CalendarView_dateTextAppearance = 3;
        public static int CalendarView_dayLabelColor = 4;
        public static int CalendarView_firstDayOfWeek = 5;
        public static int CalendarView_maxDate = 6;
        public static int CalendarView_selectionColor = 7;
        public static int CalendarView_selectionLabelColor = 8;
        public static int CalendarView_todaySelectionColor = 9;
        public static int CalendarView_todaySelectionLabelColor = 10;
        public static int CalendarView_weekDayTextAppearance = 11;
        public static int[] CalendarView = new int[]{
                0x7f040005,
                0x7f040006,
                0x7f040044,
                0x7f0401cf,
                0x7f0401d1,
                0x7f04025d,
                0x7f0403a9,
                0x7f040481,
                0x7f040482,
                0x7f040597,
                0x7f040598,
                0x7f0405df
        };

        private styleable() {
        }
    }
}
