/*
 * Combines a list of date printer and parser pairs into one formatter that prints with every
 * printer in order and parses by passing each parser's end position to the next. Nested composites
 * are flattened into their parts at construction. A side whose list is empty or holds a null is
 * set to null, and its print or parse methods then call Errors.unsupported.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;

public final class CompositeFormatter implements DatePrinter, DateParser {

   public final DatePrinter[] printers;
   public final DateParser[] parsers;
   public final int estimatedPrintedLength;
   public final int estimatedParsedLength;


   /**
    * elementPairs alternates a printer at even indexes and a parser at odd ones, so its size must
    * be even; an odd size makes get(index + 1) throw. A nested composite with a null side adds
    * nothing to that side.
    */
   public CompositeFormatter(ArrayList elementPairs) {
      ArrayList printerList = new ArrayList();
      ArrayList parserList = new ArrayList();
      int size = elementPairs.size();

      for(int index = 0; index < size; index += 2) {
         Object printer = elementPairs.get(index);
         if(printer instanceof CompositeFormatter) {
            DatePrinter[] nestedPrinters = ((CompositeFormatter)printer).printers;
            if(nestedPrinters != null) {
               int count = nestedPrinters.length;

               for(int i = 0; i < count; ++i) {
                  printerList.add(nestedPrinters[i]);
               }
            }
         } else {
            printerList.add(printer);
         }

         Object parser = elementPairs.get(index + 1);
         if(parser instanceof CompositeFormatter) {
            DateParser[] nestedParsers = ((CompositeFormatter)parser).parsers;
            if(nestedParsers != null) {
               int count = nestedParsers.length;

               for(int i = 0; i < count; ++i) {
                  parserList.add(nestedParsers[i]);
               }
            }
         } else {
            parserList.add(parser);
         }
      }

      // Estimated lengths are summed over the flattened printers, e.g. printers estimating 4, 1
      // and 2 give 7.
      if(!printerList.contains((Object)null) && !printerList.isEmpty()) {
         size = printerList.size();
         DatePrinter[] printers = new DatePrinter[size];
         int length = 0;

         for(int i = 0; i < size; ++i) {
            DatePrinter element = (DatePrinter)printerList.get(i);
            length += element.estimatePrintedLength();
            printers[i] = element;
         }

         this.printers = printers;
         this.estimatedPrintedLength = length;
      } else {
         this.printers = null;
         this.estimatedPrintedLength = 0;
      }

      // Parsers follow the same rule, so print support and parse support are decided separately.
      if(!parserList.contains((Object)null) && !parserList.isEmpty()) {
         size = parserList.size();
         DateParser[] parsers = new DateParser[size];
         int length = 0;
         int i = 0;

         while(i < size) {
            DateParser element = (DateParser)parserList.get(i);
            length += element.estimateParseLength();
            parsers[i] = element;
            ++i;
         }

         this.parsers = parsers;
         this.estimatedParsedLength = length;
      } else {
         this.parsers = null;
         this.estimatedParsedLength = 0;
      }
   }

   @Override
   public final int estimateParseLength() {
      return this.estimatedParsedLength;
   }

   @Override
   public final void printTo(StringBuilder builder, long instant, DateChronology chronology, int offset, DateTimeZone zone, Locale locale) throws IOException {
      DatePrinter[] printers;
      if((printers = this.printers) != null) {
         // A null locale becomes the default locale before it reaches any printer.
         if(locale == null) {
            locale = Locale.getDefault();
         }

         int count = printers.length;

         for(int i = 0; i < count; ++i) {
            printers[i].printTo(builder, instant, chronology, offset, zone, locale);
         }

      } else {
         Errors.unsupported();
      }
   }

   @Override
   public final int estimatePrintedLength() {
      return this.estimatedPrintedLength;
   }

   @Override
   public final void printTo(StringBuilder builder, LocalDate date, Locale locale) throws IOException {
      DatePrinter[] printers;
      if((printers = this.printers) != null) {
         if(locale == null) {
            locale = Locale.getDefault();
         }

         int count = printers.length;

         for(int i = 0; i < count; ++i) {
            printers[i].printTo(builder, date, locale);
         }

      } else {
         Errors.unsupported();
      }
   }

   /**
    * Each parser starts where the previous one stopped, and a negative position stops the loop and
    * is returned as is. Example: from 0, parsers returning 4 and then a negative value return that
    * negative value without running a third parser.
    */
   @Override
   public final int parseInto(ParseState state, CharSequence text, int position) {
      DateParser[] parsers;
      if((parsers = this.parsers) != null) {
         int count = parsers.length;

         for(int i = 0; i < count && position >= 0; ++i) {
            position = parsers[i].parseInto(state, text, position);
         }

         return position;
      } else {
         Errors.unsupported();
         return 0;
      }
   }
}
