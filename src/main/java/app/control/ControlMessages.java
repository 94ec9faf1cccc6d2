/*
 * Defines three proto3 message types on the protobuf GeneratedMessageV3 runtime, each with its
 * builder, wire parser and serializer: a string with an int32, a single string, and two int32
 * values with a byte payload. The static block of the outer class builds the file descriptor from
 * embedded descriptor data, receives it through a callback, then takes each message descriptor by
 * position and pairs it with a field accessor table. Each message class gets its descriptor and
 * table from those outer statics, so reflective use first runs the outer initialiser. Decoding
 * goes through a per-type PARSER whose stream constructor reads tags until end of input and keeps
 * unrecognised fields. Encoding writes only fields that differ from their proto3 defaults, then
 * those unknown fields, and builders merge other instances field by field while skipping defaults.
 */
package app.control;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * Holds the descriptor and accessor statics that all three message classes read. Each getter
 * returns a value fixed once by the static block below, except descriptorFile, which
 * setDescriptorFile can replace.
 */
public final class ControlMessages
{

	/**
	 * Read by DirectionAngle.getDescriptor and its builder. Calling it runs the outer static block
	 * first if that block has not run yet.
	 */
	public static Descriptors.Descriptor getDirectionAngleDescriptor()
	{
		return ControlMessages.directionAngleDescriptor;
	}

	public static GeneratedMessageV3.FieldAccessorTable getDirectionAngleAccessor()
	{
		return ControlMessages.directionAngleAccessor;
	}

	public static Descriptors.Descriptor getDateDescriptor()
	{
		return ControlMessages.dateDescriptor;
	}

	public static GeneratedMessageV3.FieldAccessorTable getDateAccessor()
	{
		return ControlMessages.dateAccessor;
	}

	public static Descriptors.Descriptor getHeaderDescriptor()
	{
		return ControlMessages.headerDescriptor;
	}

	public static GeneratedMessageV3.FieldAccessorTable getHeaderAccessor()
	{
		return ControlMessages.headerAccessor;
	}

	/**
	 * Called from the assigner callback during static initialisation; it stores the descriptor and
	 * returns it. A later call would not change the three message descriptors, because those were
	 * taken from the first value and are final.
	 */
	public static Descriptors.FileDescriptor setDescriptorFile(Descriptors.FileDescriptor fileDescriptor)
	{
		ControlMessages.descriptorFile = fileDescriptor;
		return ControlMessages.descriptorFile;
	}

	/**
	 * The static block reads this right after the build call, so the callback must already have
	 * stored the descriptor at that point.
	 */
	public static Descriptors.FileDescriptor getDescriptorFile()
	{
		return ControlMessages.descriptorFile;
	}

	/**
	 * Set once by the static block, from message types 0, 1 and 2 of the file descriptor, in that
	 * order.
	 */
	public static final Descriptors.Descriptor directionAngleDescriptor;
	/**
	 * Each accessor table pairs a message descriptor with the camel-case field names used to find
	 * accessor methods reflectively. Each table is bound to concrete classes only on the first
	 * ensureFieldAccessorsInitialized call.
	 */
	public static final GeneratedMessageV3.FieldAccessorTable directionAngleAccessor;
	public static final Descriptors.Descriptor dateDescriptor;
	public static final GeneratedMessageV3.FieldAccessorTable dateAccessor;
	public static final Descriptors.Descriptor headerDescriptor;
	public static final GeneratedMessageV3.FieldAccessorTable headerAccessor;
	/**
	 * A static final field could not be assigned from inside the callback method, so this one
	 * stays mutable and is set through setDescriptorFile.
	 */
	public static Descriptors.FileDescriptor descriptorFile;

	/**
	 * Order matters here: the descriptor data becomes a FileDescriptor first, and only then are
	 * message types read out by index. Indices 0, 1 and 2 must match the order of the message
	 * definitions in that data, or a message class would be bound to another message's fields.
	 */
	static
	{
		// Serialized schema descriptor, handed to the protobuf runtime unchanged; nothing else in
		// this class reads it.
		String[] descriptorData = {
				"\012\015control.proto\"2\012\016DirectionAngle\022\021\012\011direction\030\001 \001(\011\022\015\012\005angle\030\002 \001(\005\"\030\012\010DateInfo\022\014\012\004date\030\001 \001(\011\"9\012\006Header\022\014\012\004type\030\001 \001(\005\022\013\012\003len\030\002 \001(\005\022\024\012\014control_data\030\003 \001(\014b\006proto3"};
		// internalBuildGeneratedFileFrom calls assignDescriptors with the built descriptor before
		// it returns. Returning null means no extension registry is supplied.
		Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner()
		{
			@Override
			public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root)
			{
				ControlMessages.setDescriptorFile(root);
				return null;
			}

		};
		// The empty array declares that the schema depends on no other descriptor files.
		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
				new Descriptors.FileDescriptor[]
				{},
				assigner);
		// The name array that follows must list the fields in descriptor order, so "Direction"
		// pairs with field 1 and "Angle" with field 2.
		directionAngleDescriptor = ControlMessages.getDescriptorFile().getMessageTypes().get(0);
		String[] directionAngleDescriptorFields =
			{ "Direction", "Angle" };
		directionAngleAccessor = new GeneratedMessageV3.FieldAccessorTable(directionAngleDescriptor,
				directionAngleDescriptorFields);
		// Second message type. Its table has a single field name because the message has a single
		// field.
		dateDescriptor = ControlMessages.getDescriptorFile().getMessageTypes().get(1);
		String[] dateDescriptorFields =
			{ "Date" };
		dateAccessor = new GeneratedMessageV3.FieldAccessorTable(dateDescriptor,
				dateDescriptorFields);
		// Third message type. Its three names line up with field numbers 1, 2 and 3 of Header.
		headerDescriptor = ControlMessages.getDescriptorFile().getMessageTypes().get(2);
		String[] headerDescriptorFields =
			{ "Type", "Len", "ControlData" };
		headerAccessor = new GeneratedMessageV3.FieldAccessorTable(headerDescriptor,
				headerDescriptorFields);
	}

	/**
	 * Message with a string field 1 and an int32 field 2. Instances come from the stream
	 * constructor, from buildPartial, or from the shared default instance.
	 */
	public static final class DirectionAngle extends GeneratedMessageV3 implements MessageOrBuilder
	{
		private static final long serialVersionUID = 0L;
		public static final int DIRECTION_FIELD_NUMBER = 1;
		public static final int ANGLE_FIELD_NUMBER = 2;
		/**
		 * Shared empty instance with proto3 defaults. toBuilder and mergeDirectionAngle compare
		 * against it by reference to skip needless work.
		 */
		public static final DirectionAngle DEFAULT_INSTANCE = new DirectionAngle();
		/**
		 * Every parseFrom overload ends up here. parsePartialFrom only runs the stream
		 * constructor, and the library's parseFrom methods add the initialization check around it.
		 */
		public static final Parser<DirectionAngle> PARSER = new AbstractParser<DirectionAngle>()
		{
			@Override
			public DirectionAngle parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException
			{
				return new DirectionAngle(input, extensionRegistry);
			}
		};
		/**
		 * -1 means not yet computed; isInitialized is the only writer and sets it to 1.
		 */
		private byte memoizedIsInitialized = -1;
		/**
		 * Holds either a String or a ByteString. The two getters convert between the forms on
		 * demand and cache the result here, and volatile makes the swapped reference visible to
		 * other threads.
		 */
		private volatile Object direction_;
		private int angle_;

		public static DirectionAngle getDefaultInstance()
		{
			return DirectionAngle.DEFAULT_INSTANCE;
		}

		public static final Descriptors.Descriptor getDescriptor()
		{
			return ControlMessages.getDirectionAngleDescriptor();
		}

		/**
		 * The base constructor takes the builder's unknown fields. buildPartial then assigns the
		 * two declared fields itself.
		 */
		public DirectionAngle(GeneratedMessageV3.Builder<?> builder)
		{
			super(builder);
		}

		/**
		 * Proto3 defaults. The stream constructor starts from here, so fields absent from the
		 * input keep these values.
		 */
		public DirectionAngle()
		{
			this.direction_ = "";
			this.angle_ = 0;
		}

		@Override
		public final UnknownFieldSet getUnknownFields()
		{
			return this.unknownFields;
		}

		/**
		 * Reads tags until readTag returns 0 at end of input, or until an end-group tag stops the
		 * unknown-field handler. A field number seen twice keeps the later value: input carrying
		 * field 2 with 5 and then 7 leaves angle_ at 7.
		 */
		public DirectionAngle(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException
		{
			this();
			// A null registry fails here, before any byte is read.
			Objects.requireNonNull(extensionRegistry);
			// Fields this schema does not know are gathered here. writeTo writes them back out, so
			// they survive a parse and reserialize.
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
			try
			{
				boolean done = false;
				while (!done)
				{
					int tag;
					try
					{
						// A tag packs field number and wire type as number * 8 + type. So 10 is
						// field 1 with type 2 (length-delimited) and 16 is field 2 with type 0
						// (varint).
						tag = input.readTag();
						if (tag == 0)
						// EOF
						{
							done = true;
						}
						else if (tag == 10)
						// field 1, length-delimited
						{
							// readStringRequireUtf8 rejects bytes that are not valid UTF-8, so
							// direction_ holds a String right after parsing.
							this.direction_ = input.readStringRequireUtf8();
						}
						else if (tag == 16)
						// field 2, varint
						{
							// A negative angle arrives as a ten-byte varint and is read back to
							// the same int.
							this.angle_ = input.readInt32();
						}
						else if (!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag))
						{
							// parseUnknownFieldProto3 stores any other tag in unknownFields and
							// returns false only for an end-group tag, which ends the loop.
							done = true;
						}
					}
					catch (InvalidProtocolBufferException e)
					{
						// The partly filled message travels on the exception, so the builder's
						// mergeFrom can still merge what was read.
						throw (e.setUnfinishedMessage(this));
					}
					catch (IOException e)
					{
						// Plain I/O failures are wrapped the same way. unwrapIOException in the
						// builder turns them back into the original IOException.
						throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
					}
				}
			}
			finally
			{
				// what was read so far is kept, also when parsing fails
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		/**
		 * When the field holds bytes, for example after getDirectionBytes or a builder merge, they
		 * are decoded as UTF-8 once. The String then replaces them in the field.
		 */
		public String getDirection()
		{
			Object ref = this.direction_;
			if (ref instanceof String)
			{
				return (String) ref;
			}
			String s = ((ByteString) ref).toStringUtf8();
			this.direction_ = s;
			return s;
		}

		/**
		 * The reverse conversion: a String is encoded to UTF-8 and the ByteString is cached.
		 * Serialization calls this first, so the text is encoded only once per instance.
		 */
		public ByteString getDirectionBytes()
		{
			Object ref = this.direction_;
			if (ref instanceof String)
			{
				ByteString b = ByteString.copyFromUtf8((String) ref);
				this.direction_ = b;
				return b;
			}
			return (ByteString) ref;
		}

		public int getAngle()
		{
			return this.angle_;
		}

		/**
		 * An argument that is not a DirectionAngle goes to the base-class comparison. Otherwise
		 * both fields and the unknown fields must match, so two messages that differ only in an
		 * unknown field are not equal.
		 */
		@Override
		public boolean equals(Object obj)
		{
			if (obj == this)
			{
				return true;
			}
			if (!(obj instanceof DirectionAngle))
			{
				return super.equals(obj);
			}
			DirectionAngle other = (DirectionAngle) obj;
			return getDirection().equals(other.getDirection())
					&& getAngle() == other.getAngle()
					&& this.unknownFields.equals(other.unknownFields);
		}

		/**
		 * Cached in memoizedHashCode, where 0 means not yet computed, so a result that happens to
		 * be 0 is recomputed on each call. The mix folds in the descriptor, each field number with
		 * its value, and the unknown fields, which are the same parts equals compares.
		 */
		@Override
		public int hashCode()
		{
			int hash = this.memoizedHashCode;
			if (hash != 0)
			{
				return hash;
			}
			hash = 779 + getDescriptor().hashCode();
			hash = 37 * hash + DIRECTION_FIELD_NUMBER;
			hash = 53 * hash + getDirection().hashCode();
			hash = 37 * hash + ANGLE_FIELD_NUMBER;
			hash = 53 * hash + getAngle();
			hash = 29 * hash + this.unknownFields.hashCode();
			this.memoizedHashCode = hash;
			return hash;
		}

		/**
		 * Cached in memoizedSize, where -1 means unknown. Default-valued fields are left out, as
		 * in writeTo. For direction "up" and angle 90: 1 tag + 1 length + 2 bytes = 4, plus 1 tag
		 * + 1 varint byte = 2, total 6.
		 */
		@Override
		public int getSerializedSize()
		{
			int size = this.memoizedSize;
			if (size != -1)
			{
				return size;
			}
			size = 0;
			// The isEmpty check calls getDirectionBytes, which leaves direction_ holding a
			// ByteString when its size is computed.
			if (!getDirectionBytes().isEmpty())
			{
				size += GeneratedMessageV3.computeStringSize(1, this.direction_);
			}
			if (this.angle_ != 0)
			{
				// A negative angle takes ten varint bytes, so angle -1 adds 11 to the size.
				size += CodedOutputStream.computeInt32Size(2, this.angle_);
			}
			size += this.unknownFields.getSerializedSize();
			this.memoizedSize = size;
			return size;
		}

		/**
		 * Writes exactly the fields that getSerializedSize counted, in field-number order, so the
		 * size and the bytes agree. Unknown fields come last.
		 */
		@Override
		public void writeTo(CodedOutputStream output) throws IOException
		{
			if (!getDirectionBytes().isEmpty())
			{
				GeneratedMessageV3.writeString(output, 1, this.direction_);
			}
			if (this.angle_ != 0)
			{
				output.writeInt32(2, this.angle_);
			}
			this.unknownFields.writeTo(output);
		}

		/**
		 * The cache only ever moves from -1 to 1, so every call returns true and build never
		 * throws for this type.
		 */
		@Override
		public final boolean isInitialized()
		{
			byte isInitialized = this.memoizedIsInitialized;
			if (isInitialized == 1)
			{
				return true;
			}
			if (isInitialized == 0)
			{
				return false;
			}
			this.memoizedIsInitialized = 1;
			return true;
		}

		/**
		 * The first call binds the shared table to the message and builder classes; later calls
		 * return the same table.
		 */
		@Override
		public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
		{
			return ControlMessages.getDirectionAngleAccessor().ensureFieldAccessorsInitialized(DirectionAngle.class,
					DirectionAngle.DirectionAngleBuilder.class);
		}

		@Override
		public DirectionAngle getDefaultInstanceForType()
		{
			return DirectionAngle.DEFAULT_INSTANCE;
		}

		public static Parser<DirectionAngle> parser()
		{
			return DirectionAngle.PARSER;
		}

		@Override
		public Parser<DirectionAngle> getParserForType()
		{
			return DirectionAngle.PARSER;
		}

		/**
		 * Goes through the default instance's toBuilder, which returns a fresh builder holding
		 * defaults.
		 */
		public static DirectionAngle.DirectionAngleBuilder newBuilder()
		{
			return DirectionAngle.DEFAULT_INSTANCE.toBuilder();
		}

		/**
		 * Starts from an empty builder, then copies every non-default field of prototype along
		 * with its unknown fields.
		 */
		public static DirectionAngle.DirectionAngleBuilder newBuilder(DirectionAngle prototype)
		{
			return DirectionAngle.DEFAULT_INSTANCE.toBuilder().mergeDirectionAngle(prototype);
		}

		@Override
		public DirectionAngle.DirectionAngleBuilder newBuilderForType()
		{
			return newBuilder();
		}

		/**
		 * The default instance needs no merge, since merging it would change nothing.
		 */
		@Override
		public DirectionAngle.DirectionAngleBuilder toBuilder()
		{
			return this == DirectionAngle.DEFAULT_INSTANCE
					? new DirectionAngle.DirectionAngleBuilder()
					: new DirectionAngle.DirectionAngleBuilder().mergeDirectionAngle(this);
		}

		@Override
		public DirectionAngle.DirectionAngleBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent)
		{
			return new DirectionAngle.DirectionAngleBuilder(parent);
		}

		/**
		 * The ByteBuffer, ByteString and byte[] overloads report every decoding failure as
		 * InvalidProtocolBufferException.
		 */
		public static DirectionAngle parseFrom(ByteBuffer data) throws InvalidProtocolBufferException
		{
			return DirectionAngle.PARSER.parseFrom(data);
		}

		public static DirectionAngle parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException
		{
			return DirectionAngle.PARSER.parseFrom(data, extensionRegistry);
		}

		public static DirectionAngle parseFrom(ByteString data) throws InvalidProtocolBufferException
		{
			return DirectionAngle.PARSER.parseFrom(data);
		}

		public static DirectionAngle parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException
		{
			return DirectionAngle.PARSER.parseFrom(data, extensionRegistry);
		}

		public static DirectionAngle parseFrom(byte[] data) throws InvalidProtocolBufferException
		{
			return DirectionAngle.PARSER.parseFrom(data);
		}

		public static DirectionAngle parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException
		{
			return DirectionAngle.PARSER.parseFrom(data, extensionRegistry);
		}

		/**
		 * The stream overloads go through parseWithIOException, so an I/O error surfaces as the
		 * IOException itself rather than wrapped.
		 */
		public static DirectionAngle parseFrom(InputStream input) throws IOException
		{
			return GeneratedMessageV3.parseWithIOException(DirectionAngle.PARSER, input);
		}

		public static DirectionAngle parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException
		{
			return GeneratedMessageV3.parseWithIOException(DirectionAngle.PARSER, input, extensionRegistry);
		}

		/**
		 * Reads a varint length prefix, then exactly that many bytes, so several messages can
		 * follow one another on one stream. It returns null when the stream is already at its end.
		 */
		public static DirectionAngle parseDelimitedFrom(InputStream input) throws IOException
		{
			return GeneratedMessageV3.parseDelimitedWithIOException(DirectionAngle.PARSER, input);
		}

		public static DirectionAngle parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException
		{
			return GeneratedMessageV3.parseDelimitedWithIOException(DirectionAngle.PARSER, input, extensionRegistry);
		}

		public static DirectionAngle parseFrom(CodedInputStream input) throws IOException
		{
			return GeneratedMessageV3.parseWithIOException(DirectionAngle.PARSER, input);
		}

		public static DirectionAngle parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException
		{
			return GeneratedMessageV3.parseWithIOException(DirectionAngle.PARSER, input, extensionRegistry);
		}

		/**
		 * Mutable counterpart that keeps pending values in public fields; buildPartial copies them
		 * into a new DirectionAngle.
		 */
		public static final class DirectionAngleBuilder extends GeneratedMessageV3.Builder<DirectionAngle.DirectionAngleBuilder> implements MessageOrBuilder
		{
			/**
			 * Like direction_, this may hold a String or a ByteString, because mergeDirectionAngle
			 * copies the message's raw reference.
			 */
			public Object direction = "";
			public int angle;

			public DirectionAngleBuilder()
			{
				this.direction = "";
				maybeForceBuilderInitialization();
			}

			/**
			 * With a parent set, each onChanged call tells that parent about the edit.
			 */
			public DirectionAngleBuilder(GeneratedMessageV3.BuilderParent parent)
			{
				super(parent);
				this.direction = "";
				maybeForceBuilderInitialization();
			}

			@Override
			public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
			{
				return ControlMessages.getDirectionAngleAccessor().ensureFieldAccessorsInitialized(DirectionAngle.class,
						DirectionAngle.DirectionAngleBuilder.class);
			}

			public final void maybeForceBuilderInitialization()
			{
			}

			@Override
			public Descriptors.Descriptor getDescriptorForType()
			{
				return ControlMessages.getDirectionAngleDescriptor();
			}

			@Override
			public DirectionAngle getDefaultInstanceForType()
			{
				return DirectionAngle.getDefaultInstance();
			}

			/**
			 * Returns the result in every case, because isInitialized is always true for this
			 * type.
			 */
			@Override
			public DirectionAngle build()
			{
				DirectionAngle result = this.buildPartial();
				if (!result.isInitialized())
				{
					throw (AbstractMessage.Builder.newUninitializedMessageException(result));
				}
				else
				{
					return result;
				}
			}

			/**
			 * The builder keeps its values after building, so two calls give two separate, equal
			 * messages.
			 */
			@Override
			public DirectionAngle buildPartial()
			{
				DirectionAngle result = new DirectionAngle(this);
				result.direction_ = this.direction;
				result.angle_ = this.angle;
				this.onBuilt();
				return result;
			}

			/**
			 * This override and the next two only narrow the return type of the base-class
			 * behaviour.
			 */
			@Override
			public DirectionAngle.DirectionAngleBuilder clone()
			{
				return super.clone();
			}

			@Override
			public DirectionAngle.DirectionAngleBuilder setField(Descriptors.FieldDescriptor field, Object value)
			{
				return super.setField(field, value);
			}

			@Override
			public DirectionAngle.DirectionAngleBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value)
			{
				return super.addRepeatedField(field, value);
			}

			/**
			 * Proto3 merge: only non-default values overwrite. Merging angle 0 into a builder
			 * holding 45 leaves 45, while merging angle 30 replaces it. Unknown fields are merged,
			 * not replaced.
			 */
			public DirectionAngle.DirectionAngleBuilder mergeDirectionAngle(DirectionAngle other)
			{
				if (other == DirectionAngle.getDefaultInstance())
				{
					return this;
				}
				else
				{
					if (!other.getDirection().isEmpty())
					{
						// The raw reference is copied without conversion, so the builder may now
						// hold a ByteString.
						this.direction = other.direction_;
						this.onChanged();
					}

					if (other.getAngle() != 0)
					{
						this.setAngle(other.getAngle());
					}

					this.mergeUnknownFields(other.unknownFields);
					this.onChanged();
					return this;
				}
			}

			/**
			 * Other message types go to the base class, which merges through descriptor fields.
			 */
			@Override
			public DirectionAngle.DirectionAngleBuilder mergeFrom(Message other)
			{
				if (other instanceof DirectionAngle)
				{
					return this.mergeDirectionAngle((DirectionAngle) other);
				}
				else
				{
					super.mergeFrom(other);
					return this;
				}
			}

			/**
			 * On a parse error the partial message is merged in the finally block before the error
			 * propagates, so the builder keeps every field read before the failure.
			 */
			@Override
			public DirectionAngle.DirectionAngleBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws IOException
			{
				DirectionAngle unfinished = null;
				DirectionAngle parsed;

				try
				{
					parsed = DirectionAngle.PARSER.parsePartialFrom(input, extensionRegistry);
				}
				catch (InvalidProtocolBufferException e)
				{
					unfinished = (DirectionAngle) e.getUnfinishedMessage();
					// unwrapIOException returns the underlying IOException when the error only
					// wraps one; otherwise it returns the error itself.
					throw e.unwrapIOException();
				}
				finally
				{
					// a partly read message is still merged before the error goes on
					if (unfinished != null)
					{
						this.mergeDirectionAngle(unfinished);
					}

				}

				if (parsed != null)
				{
					this.mergeDirectionAngle(parsed);
				}

				return this;
			}

			@Override
			public final DirectionAngle.DirectionAngleBuilder setUnknownFields(UnknownFieldSet unknownFields)
			{
				return super.setUnknownFieldsProto3(unknownFields);
			}

			/**
			 * A null value throws NullPointerException and leaves the builder unchanged.
			 */
			public DirectionAngle.DirectionAngleBuilder setDirection(String value)
			{
				Objects.requireNonNull(value);
				this.direction = value;
				this.onChanged();
				return this;
			}

			/**
			 * Any int is accepted. Setting 0 restores the default, which writeTo then leaves out.
			 */
			public DirectionAngle.DirectionAngleBuilder setAngle(int value)
			{
				this.angle = value;
				this.onChanged();
				return this;
			}

			@Override
			public final DirectionAngle.DirectionAngleBuilder mergeUnknownFields(UnknownFieldSet unknownFields)
			{
				return super.mergeUnknownFields(unknownFields);
			}

		}

	}

	/**
	 * Message with a single string field, number 1. It follows the same caching, parsing and merge
	 * rules as DirectionAngle.
	 */
	public static final class DateInfo extends GeneratedMessageV3 implements MessageOrBuilder
	{
		private static final long serialVersionUID = 0L;
		public static final int DATE_FIELD_NUMBER = 1;
		/**
		 * Shared empty instance; newBuilder, toBuilder and mergeDate all rely on its identity.
		 */
		public static final DateInfo DEFAULT_INSTANCE = new DateInfo();
		public static final Parser<DateInfo> PARSER = new AbstractParser<DateInfo>()
		{
			@Override
			public DateInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException
			{
				return new DateInfo(input, extensionRegistry);
			}
		};
		private byte memoizedIsInitialized = -1;
		/**
		 * Holds a String or a ByteString and is swapped between the two forms by the getters
		 * below.
		 */
		private volatile Object date_;

		public static DateInfo getDefaultInstance()
		{
			return DateInfo.DEFAULT_INSTANCE;
		}

		public static final Descriptors.Descriptor getDescriptor()
		{
			return ControlMessages.getDateDescriptor();
		}

		public DateInfo(GeneratedMessageV3.Builder<?> builder)
		{
			super(builder);
		}

		public DateInfo()
		{
			this.date_ = "";
		}

		@Override
		public final UnknownFieldSet getUnknownFields()
		{
			return this.unknownFields;
		}

		/**
		 * Same loop as DirectionAngle's, with one known tag. Any other field number, such as a
		 * field 2 sent by a newer schema, lands in unknownFields.
		 */
		public DateInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException
		{
			this();
			Objects.requireNonNull(extensionRegistry);
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
			try
			{
				boolean done = false;
				while (!done)
				{
					int tag;
					try
					{
						// Tag 10 is field 1 with wire type 2: 1 * 8 + 2.
						tag = input.readTag();
						if (tag == 0)
						// EOF
						{
							done = true;
						}
						else if (tag == 10)
						// field 1, length-delimited
						{
							// Invalid UTF-8 throws here, and the message read so far is attached
							// to the exception.
							this.date_ = input.readStringRequireUtf8();
						}
						else if (!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag))
						{
							done = true;
						}
					}
					catch (InvalidProtocolBufferException e)
					{
						throw (e.setUnfinishedMessage(this));
					}
					catch (IOException e)
					{
						throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
					}
				}
			}
			finally
			{
				// what was read so far is kept, also when parsing fails
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		/**
		 * Decodes cached bytes once and stores the String back, so repeated calls do no further
		 * work.
		 */
		public String getDate()
		{
			Object ref = this.date_;
			if (ref instanceof String)
			{
				return (String) ref;
			}
			String s = ((ByteString) ref).toStringUtf8();
			this.date_ = s;
			return s;
		}

		/**
		 * Encodes a cached String to UTF-8 once; getSerializedSize and writeTo both rely on this
		 * before reading date_.
		 */
		public ByteString getDateBytes()
		{
			Object ref = this.date_;
			if (ref instanceof String)
			{
				ByteString b = ByteString.copyFromUtf8((String) ref);
				this.date_ = b;
				return b;
			}
			return (ByteString) ref;
		}

		/**
		 * Compares the date text and unknown fields; any other argument type falls back to the
		 * base-class comparison.
		 */
		@Override
		public boolean equals(Object obj)
		{
			if (obj == this)
			{
				return true;
			}
			if (!(obj instanceof DateInfo))
			{
				return super.equals(obj);
			}
			DateInfo other = (DateInfo) obj;
			return getDate().equals(other.getDate())
					&& this.unknownFields.equals(other.unknownFields);
		}

		/**
		 * Same memoized mix as DirectionAngle, with one field number and value.
		 */
		@Override
		public int hashCode()
		{
			int hash = this.memoizedHashCode;
			if (hash != 0)
			{
				return hash;
			}
			hash = 779 + getDescriptor().hashCode();
			hash = 37 * hash + DATE_FIELD_NUMBER;
			hash = 53 * hash + getDate().hashCode();
			hash = 29 * hash + this.unknownFields.hashCode();
			this.memoizedHashCode = hash;
			return hash;
		}

		/**
		 * For date "abc" the size is 1 tag byte + 1 length byte + 3 bytes = 5. An empty date adds
		 * nothing.
		 */
		@Override
		public int getSerializedSize()
		{
			int size = this.memoizedSize;
			if (size != -1)
			{
				return size;
			}
			size = 0;
			if (!getDateBytes().isEmpty())
			{
				size += GeneratedMessageV3.computeStringSize(1, this.date_);
			}
			size += this.unknownFields.getSerializedSize();
			this.memoizedSize = size;
			return size;
		}

		/**
		 * Field 1 is written only when non-empty, matching the size computation above.
		 */
		@Override
		public void writeTo(CodedOutputStream output) throws IOException
		{
			if (!getDateBytes().isEmpty())
			{
				GeneratedMessageV3.writeString(output, 1, this.date_);
			}
			this.unknownFields.writeTo(output);
		}

		/**
		 * The cache only ever moves from -1 to 1, so every call returns true.
		 */
		@Override
		public final boolean isInitialized()
		{
			byte isInitialized = this.memoizedIsInitialized;
			if (isInitialized == 1)
			{
				return true;
			}
			if (isInitialized == 0)
			{
				return false;
			}
			this.memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
		{
			return ControlMessages.getDateAccessor().ensureFieldAccessorsInitialized(DateInfo.class,
					DateInfo.DateInfoBuilder.class);
		}

		@Override
		public DateInfo getDefaultInstanceForType()
		{
			return DateInfo.DEFAULT_INSTANCE;
		}

		public static Parser<DateInfo> parser()
		{
			return DateInfo.PARSER;
		}

		@Override
		public Parser<DateInfo> getParserForType()
		{
			return DateInfo.PARSER;
		}

		/**
		 * Returns a fresh builder, because toBuilder on the default instance skips the merge.
		 */
		public static DateInfo.DateInfoBuilder newBuilder()
		{
			return DateInfo.DEFAULT_INSTANCE.toBuilder();
		}

		/**
		 * Copies prototype's date when it is non-empty, and its unknown fields.
		 */
		public static DateInfo.DateInfoBuilder newBuilder(DateInfo prototype)
		{
			return DateInfo.DEFAULT_INSTANCE.toBuilder().mergeDate(prototype);
		}

		@Override
		public DateInfo.DateInfoBuilder newBuilderForType()
		{
			return newBuilder();
		}

		/**
		 * Any instance other than the default is copied into the new builder through mergeDate.
		 */
		@Override
		public DateInfo.DateInfoBuilder toBuilder()
		{
			return this == DateInfo.DEFAULT_INSTANCE
					? new DateInfo.DateInfoBuilder()
					: new DateInfo.DateInfoBuilder().mergeDate(this);
		}

		@Override
		public DateInfo.DateInfoBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent)
		{
			return new DateInfo.DateInfoBuilder(parent);
		}

		public static DateInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException
		{
			return DateInfo.PARSER.parseFrom(data);
		}

		public static DateInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException
		{
			return DateInfo.PARSER.parseFrom(data, extensionRegistry);
		}

		public static DateInfo parseFrom(ByteString data) throws InvalidProtocolBufferException
		{
			return DateInfo.PARSER.parseFrom(data);
		}

		public static DateInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException
		{
			return DateInfo.PARSER.parseFrom(data, extensionRegistry);
		}

		public static DateInfo parseFrom(byte[] data) throws InvalidProtocolBufferException
		{
			return DateInfo.PARSER.parseFrom(data);
		}

		public static DateInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException
		{
			return DateInfo.PARSER.parseFrom(data, extensionRegistry);
		}

		public static DateInfo parseFrom(InputStream input) throws IOException
		{
			return GeneratedMessageV3.parseWithIOException(DateInfo.PARSER, input);
		}

		public static DateInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException
		{
			return GeneratedMessageV3.parseWithIOException(DateInfo.PARSER, input, extensionRegistry);
		}

		/**
		 * Each delimited read consumes one length prefix and that many bytes. It returns null at a
		 * clean end of stream.
		 */
		public static DateInfo parseDelimitedFrom(InputStream input) throws IOException
		{
			return GeneratedMessageV3.parseDelimitedWithIOException(DateInfo.PARSER, input);
		}

		public static DateInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException
		{
			return GeneratedMessageV3.parseDelimitedWithIOException(DateInfo.PARSER, input, extensionRegistry);
		}

		public static DateInfo parseFrom(CodedInputStream input) throws IOException
		{
			return GeneratedMessageV3.parseWithIOException(DateInfo.PARSER, input);
		}

		public static DateInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException
		{
			return GeneratedMessageV3.parseWithIOException(DateInfo.PARSER, input, extensionRegistry);
		}

		/**
		 * Builder whose date field may hold a String or a ByteString copied straight from a merged
		 * message.
		 */
		public static final class DateInfoBuilder extends GeneratedMessageV3.Builder<DateInfo.DateInfoBuilder> implements MessageOrBuilder
		{
			public Object date = "";

			public DateInfoBuilder()
			{
				this.date = "";
				maybeForceBuilderInitialization();
			}

			public DateInfoBuilder(GeneratedMessageV3.BuilderParent parent)
			{
				super(parent);
				this.date = "";
				maybeForceBuilderInitialization();
			}

			@Override
			public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
			{
				return ControlMessages.getDateAccessor().ensureFieldAccessorsInitialized(DateInfo.class,
						DateInfo.DateInfoBuilder.class);
			}

			public final void maybeForceBuilderInitialization()
			{
			}

			@Override
			public Descriptors.Descriptor getDescriptorForType()
			{
				return ControlMessages.getDateDescriptor();
			}

			@Override
			public DateInfo getDefaultInstanceForType()
			{
				return DateInfo.getDefaultInstance();
			}

			/**
			 * Never throws for this type, because isInitialized is always true.
			 */
			@Override
			public DateInfo build()
			{
				DateInfo result = this.buildPartial();
				if (!result.isInitialized())
				{
					throw (AbstractMessage.Builder.newUninitializedMessageException(result));
				}
				else
				{
					return result;
				}
			}

			/**
			 * The stored reference is handed to the message as is; the getters convert it later if
			 * needed.
			 */
			@Override
			public DateInfo buildPartial()
			{
				DateInfo result = new DateInfo(this);
				result.date_ = this.date;
				this.onBuilt();
				return result;
			}

			@Override
			public DateInfo.DateInfoBuilder clone()
			{
				return super.clone();
			}

			@Override
			public DateInfo.DateInfoBuilder setField(Descriptors.FieldDescriptor field, Object value)
			{
				return super.setField(field, value);
			}

			@Override
			public DateInfo.DateInfoBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value)
			{
				return super.addRepeatedField(field, value);
			}

			/**
			 * An empty date in other leaves the builder's date unchanged, so merging cannot clear
			 * a value that is already set.
			 */
			public DateInfo.DateInfoBuilder mergeDate(DateInfo other)
			{
				if (other == DateInfo.getDefaultInstance())
				{
					return this;
				}
				else
				{
					if (!other.getDate().isEmpty())
					{
						this.date = other.date_;
						this.onChanged();
					}

					this.mergeUnknownFields(other.unknownFields);
					this.onChanged();
					return this;
				}
			}

			@Override
			public DateInfo.DateInfoBuilder mergeFrom(Message other)
			{
				if (other instanceof DateInfo)
				{
					return this.mergeDate((DateInfo) other);
				}
				else
				{
					super.mergeFrom(other);
					return this;
				}
			}

			/**
			 * A failure mid-stream still merges the partial message before the exception
			 * propagates.
			 */
			@Override
			public DateInfo.DateInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws IOException
			{
				DateInfo unfinished = null;
				DateInfo parsed;

				try
				{
					parsed = DateInfo.PARSER.parsePartialFrom(input, extensionRegistry);
				}
				catch (InvalidProtocolBufferException e)
				{
					unfinished = (DateInfo) e.getUnfinishedMessage();
					// The original IOException is rethrown when the parse error only wraps one.
					throw e.unwrapIOException();
				}
				finally
				{
					// a partly read message is still merged before the error goes on
					if (unfinished != null)
					{
						this.mergeDate(unfinished);
					}

				}

				if (parsed != null)
				{
					this.mergeDate(parsed);
				}

				return this;
			}

			@Override
			public final DateInfo.DateInfoBuilder setUnknownFields(UnknownFieldSet unknownFields)
			{
				return super.setUnknownFieldsProto3(unknownFields);
			}

			@Override
			public final DateInfo.DateInfoBuilder mergeUnknownFields(UnknownFieldSet unknownFields)
			{
				return super.mergeUnknownFields(unknownFields);
			}
		}

	}

	/**
	 * Message with two int32 fields and a bytes field. Unlike the string fields of the other
	 * types, controlData_ is a plain ByteString with no lazy conversion.
	 */
	public static final class Header extends GeneratedMessageV3 implements MessageOrBuilder
	{
		private static final long serialVersionUID = 0L;
		public static final int TYPE_FIELD_NUMBER = 1;
		public static final int LEN_FIELD_NUMBER = 2;
		public static final int CONTROL_DATA_FIELD_NUMBER = 3;
		/**
		 * Shared default with both ints at 0 and the shared empty ByteString, which mergeHeader
		 * tests for by reference.
		 */
		public static final Header DEFAULT_INSTANCE = new Header();
		public static final Parser<Header> PARSER = new AbstractParser<Header>()
		{
			@Override
			public Header parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException
			{
				return new Header(input, extensionRegistry);
			}
		};
		private byte memoizedIsInitialized = -1;

		public static Header getDefaultInstance()
		{
			return Header.DEFAULT_INSTANCE;
		}

		public static final Descriptors.Descriptor getDescriptor()
		{
			return ControlMessages.getHeaderDescriptor();
		}

		public Header(GeneratedMessageV3.Builder<?> builder)
		{
			super(builder);
		}

		/**
		 * Proto3 defaults; the stream constructor starts from these values.
		 */
		public Header()
		{
			this.type_ = 0;
			this.len_ = 0;
			this.controlData_ = ByteString.EMPTY;
		}

		@Override
		public final UnknownFieldSet getUnknownFields()
		{
			return this.unknownFields;
		}

		/**
		 * Reads tags until end of input. A field number seen twice keeps the later value, and
		 * unrecognised tags go to unknownFields.
		 */
		public Header(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException
		{
			this();
			Objects.requireNonNull(extensionRegistry);
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
			try
			{
				boolean done = false;
				while (!done)
				{
					int tag;
					try
					{
						// Known tags are 8 = 1 * 8 + 0 (varint), 16 = 2 * 8 + 0 (varint) and 26 =
						// 3 * 8 + 2 (length-delimited).
						tag = input.readTag();
						if (tag == 0)
						// EOF
						{
							done = true;
						}
						else if (tag == 8)
						// field 1, varint
						{
							this.type_ = input.readInt32();
						}
						else if (tag == 16)
						// field 2, varint
						{
							this.len_ = input.readInt32();
						}
						else if (tag == 26)
						// field 3, length-delimited
						{
							// The payload is kept as received, with no UTF-8 check, unlike the
							// string fields of the other two types.
							this.controlData_ = input.readBytes();
						}
						else if (!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag))
						{
							done = true;
						}
					}
					catch (InvalidProtocolBufferException e)
					{
						throw (e.setUnfinishedMessage(this));
					}
					catch (IOException e)
					{
						throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
					}
				}
			}
			finally
			{
				// what was read so far is kept, also when parsing fails
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		public int getType()
		{
			return this.type_;
		}

		public int getLen()
		{
			return this.len_;
		}

		/**
		 * Returns the stored ByteString itself. ByteString is immutable, so callers cannot change
		 * the message through it.
		 */
		public ByteString getControlData()
		{
			return this.controlData_;
		}

		/**
		 * ByteString equality compares content, so payloads with the same bytes match even when
		 * they are different objects.
		 */
		@Override
		public boolean equals(Object obj)
		{
			if (obj == this)
			{
				return true;
			}
			if (!(obj instanceof Header))
			{
				return super.equals(obj);
			}
			Header other = (Header) obj;
			return getType() == other.getType()
					&& getLen() == other.getLen()
					&& getControlData().equals(other.getControlData())
					&& this.unknownFields.equals(other.unknownFields);
		}

		/**
		 * Memoized like the others. The payload contributes through ByteString.hashCode, which
		 * depends on its content.
		 */
		@Override
		public int hashCode()
		{
			int hash = this.memoizedHashCode;
			if (hash != 0)
			{
				return hash;
			}
			hash = 779 + getDescriptor().hashCode();
			hash = 37 * hash + TYPE_FIELD_NUMBER;
			hash = 53 * hash + getType();
			hash = 37 * hash + LEN_FIELD_NUMBER;
			hash = 53 * hash + getLen();
			hash = 37 * hash + CONTROL_DATA_FIELD_NUMBER;
			hash = 53 * hash + getControlData().hashCode();
			hash = 29 * hash + this.unknownFields.hashCode();
			this.memoizedHashCode = hash;
			return hash;
		}

		/**
		 * Defaults are skipped. For type 1, len 5 and a 5-byte payload: 1 + 1 = 2, 1 + 1 = 2, and
		 * 1 tag + 1 length + 5 = 7, giving 11.
		 */
		@Override
		public int getSerializedSize()
		{
			int size = this.memoizedSize;
			if (size != -1)
			{
				return size;
			}
			size = 0;
			if (this.type_ != 0)
			{
				size += CodedOutputStream.computeInt32Size(1, this.type_);
			}
			if (this.len_ != 0)
			{
				size += CodedOutputStream.computeInt32Size(2, this.len_);
			}
			if (!this.controlData_.isEmpty())
			{
				size += CodedOutputStream.computeBytesSize(3, this.controlData_);
			}
			size += this.unknownFields.getSerializedSize();
			this.memoizedSize = size;
			return size;
		}

		/**
		 * Writes fields 1 to 3 in order, each only when non-default, followed by the unknown
		 * fields, which matches the size above.
		 */
		@Override
		public void writeTo(CodedOutputStream output) throws IOException
		{
			if (this.type_ != 0)
			{
				output.writeInt32(1, this.type_);
			}
			if (this.len_ != 0)
			{
				output.writeInt32(2, this.len_);
			}
			if (!this.controlData_.isEmpty())
			{
				output.writeBytes(3, this.controlData_);
			}
			this.unknownFields.writeTo(output);
		}

		/**
		 * The cache only ever moves from -1 to 1, so every call returns true and build never
		 * throws.
		 */
		@Override
		public final boolean isInitialized()
		{
			byte isInitialized = this.memoizedIsInitialized;
			if (isInitialized == 1)
			{
				return true;
			}
			if (isInitialized == 0)
			{
				return false;
			}
			this.memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
		{
			return ControlMessages.getHeaderAccessor().ensureFieldAccessorsInitialized(Header.class,
					Header.HeaderBuilder.class);
		}

		@Override
		public Header getDefaultInstanceForType()
		{
			return Header.DEFAULT_INSTANCE;
		}

		public static Parser<Header> parser()
		{
			return Header.PARSER;
		}

		@Override
		public Parser<Header> getParserForType()
		{
			return Header.PARSER;
		}

		/**
		 * Returns a fresh builder, because toBuilder on the default instance skips the merge.
		 */
		public static Header.HeaderBuilder newBuilder()
		{
			return Header.DEFAULT_INSTANCE.toBuilder();
		}

		public static Header.HeaderBuilder newBuilder(Header prototype)
		{
			return Header.DEFAULT_INSTANCE.toBuilder().mergeHeader(prototype);
		}

		@Override
		public Header.HeaderBuilder newBuilderForType()
		{
			return newBuilder();
		}

		@Override
		public Header.HeaderBuilder toBuilder()
		{
			// Any instance other than the default is copied field by field through mergeHeader.
			return this == Header.DEFAULT_INSTANCE
					? new Header.HeaderBuilder()
					: new Header.HeaderBuilder().mergeHeader(this);
		}

		@Override
		public Header.HeaderBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent)
		{
			return new Header.HeaderBuilder(parent);
		}

		public static Header parseFrom(ByteBuffer data) throws InvalidProtocolBufferException
		{
			return Header.PARSER.parseFrom(data);
		}

		public static Header parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException
		{
			return Header.PARSER.parseFrom(data, extensionRegistry);
		}

		public static Header parseFrom(ByteString data) throws InvalidProtocolBufferException
		{
			return Header.PARSER.parseFrom(data);
		}

		public static Header parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException
		{
			return Header.PARSER.parseFrom(data, extensionRegistry);
		}

		public static Header parseFrom(byte[] data) throws InvalidProtocolBufferException
		{
			return Header.PARSER.parseFrom(data);
		}

		public static Header parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException
		{
			return Header.PARSER.parseFrom(data, extensionRegistry);
		}

		public static Header parseFrom(InputStream input) throws IOException
		{
			return GeneratedMessageV3.parseWithIOException(Header.PARSER, input);
		}

		public static Header parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException
		{
			return GeneratedMessageV3.parseWithIOException(Header.PARSER, input, extensionRegistry);
		}

		/**
		 * Length-prefixed read for streams carrying several headers in a row; it returns null at a
		 * clean end of stream.
		 */
		public static Header parseDelimitedFrom(InputStream input) throws IOException
		{
			return GeneratedMessageV3.parseDelimitedWithIOException(Header.PARSER, input);
		}

		public static Header parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException
		{
			return GeneratedMessageV3.parseDelimitedWithIOException(Header.PARSER, input, extensionRegistry);
		}

		public static Header parseFrom(CodedInputStream input) throws IOException
		{
			return GeneratedMessageV3.parseWithIOException(Header.PARSER, input);
		}

		public static Header parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException
		{
			return GeneratedMessageV3.parseWithIOException(Header.PARSER, input, extensionRegistry);
		}

		/**
		 * Mutable counterpart; its three public fields become the built message's fields in
		 * buildPartial.
		 */
		public static final class HeaderBuilder extends GeneratedMessageV3.Builder<Header.HeaderBuilder> implements MessageOrBuilder
		{
			public int type;
			public int len;
			/**
			 * Starts as the shared empty ByteString, so an untouched builder builds a Header whose
			 * payload mergeHeader would skip.
			 */
			public ByteString controlData;

			public HeaderBuilder()
			{
				this.controlData = ByteString.EMPTY;
				maybeForceBuilderInitialization();
			}

			public HeaderBuilder(GeneratedMessageV3.BuilderParent parent)
			{
				super(parent);
				this.controlData = ByteString.EMPTY;
				maybeForceBuilderInitialization();
			}

			@Override
			public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
			{
				return ControlMessages.getHeaderAccessor().ensureFieldAccessorsInitialized(Header.class,
						Header.HeaderBuilder.class);
			}

			public final void maybeForceBuilderInitialization()
			{
			}

			@Override
			public Descriptors.Descriptor getDescriptorForType()
			{
				return ControlMessages.getHeaderDescriptor();
			}

			@Override
			public Header getDefaultInstanceForType()
			{
				return Header.getDefaultInstance();
			}

			@Override
			public Header build()
			{
				Header result = this.buildPartial();
				if (!result.isInitialized())
				{
					throw (AbstractMessage.Builder.newUninitializedMessageException(result));
				}
				else
				{
					return result;
				}
			}

			/**
			 * The payload reference is shared with the built message, not copied. ByteString is
			 * immutable, so the builder and the message cannot affect each other through it.
			 */
			@Override
			public Header buildPartial()
			{
				Header result = new Header(this);
				result.type_ = this.type;
				result.len_ = this.len;
				result.controlData_ = this.controlData;
				this.onBuilt();
				return result;
			}

			@Override
			public Header.HeaderBuilder clone()
			{
				return super.clone();
			}

			@Override
			public Header.HeaderBuilder setField(Descriptors.FieldDescriptor field, Object value)
			{
				return super.setField(field, value);
			}

			@Override
			public Header.HeaderBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value)
			{
				return super.addRepeatedField(field, value);
			}

			/**
			 * The ints follow the proto3 rule that 0 never overwrites: merging type 0 into a
			 * builder with type 3 keeps 3. The unknown fields of both sides are merged.
			 */
			public Header.HeaderBuilder mergeHeader(Header other)
			{
				if (other == Header.getDefaultInstance())
				{
					return this;
				}
				else
				{
					if (other.getType() != 0)
					{
						this.setType(other.getType());
					}

					if (other.getLen() != 0)
					{
						this.setLen(other.getLen());
					}

					// only a value other than the shared empty instance is taken over
					if (other.getControlData() != ByteString.EMPTY)
					{
						this.setControlData(other.getControlData());
					}

					this.mergeUnknownFields(other.unknownFields);
					this.onChanged();
					return this;
				}
			}

			@Override
			public Header.HeaderBuilder mergeFrom(Message other)
			{
				if (other instanceof Header)
				{
					return this.mergeHeader((Header) other);
				}
				else
				{
					super.mergeFrom(other);
					return this;
				}
			}

			/**
			 * A parse error still merges the partial Header into this builder before the error
			 * propagates, so fields read earlier are kept.
			 */
			@Override
			public Header.HeaderBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws IOException
			{
				Header unfinished = null;
				Header parsed;

				try
				{
					parsed = Header.PARSER.parsePartialFrom(input, extensionRegistry);
				}
				catch (InvalidProtocolBufferException e)
				{
					unfinished = (Header) e.getUnfinishedMessage();
					throw e.unwrapIOException();
				}
				finally
				{
					// a partly read message is still merged before the error goes on
					if (unfinished != null)
					{
						this.mergeHeader(unfinished);
					}

				}

				if (parsed != null)
				{
					this.mergeHeader(parsed);
				}

				return this;
			}

			@Override
			public final Header.HeaderBuilder setUnknownFields(UnknownFieldSet unknownFields)
			{
				return super.setUnknownFieldsProto3(unknownFields);
			}

			/**
			 * Any int is accepted. 0 is the default and is left out on write.
			 */
			public Header.HeaderBuilder setType(int value)
			{
				this.type = value;
				this.onChanged();
				return this;
			}

			/**
			 * Stored as given; nothing in this class compares it with the size of controlData.
			 */
			public Header.HeaderBuilder setLen(int value)
			{
				this.len = value;
				this.onChanged();
				return this;
			}

			/**
			 * A null value throws NullPointerException before the builder changes.
			 */
			public Header.HeaderBuilder setControlData(ByteString value)
			{
				Objects.requireNonNull(value);
				this.controlData = value;
				this.onChanged();
				return this;
			}

			@Override
			public final Header.HeaderBuilder mergeUnknownFields(UnknownFieldSet unknownFields)
			{
				return super.mergeUnknownFields(unknownFields);
			}

		}

		/**
		 * Backing fields of the getters, written by the constructors and by
		 * HeaderBuilder.buildPartial.
		 */
		private int type_;
		private int len_;
		private ByteString controlData_;
	}

}
